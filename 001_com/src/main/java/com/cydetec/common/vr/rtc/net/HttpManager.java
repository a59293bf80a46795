/*
 * Holds one process-wide Retrofit service for the RTC signalling API: init builds it from the
 * given parameters and getSigApi hands it out. The service is rebuilt only when the compared
 * parameter fields change, and getSigApi returns null until init has first run. createApi
 * assembles Gson, an OkHttp client and Retrofit for any service interface.
 */
package com.cydetec.common.vr.rtc.net;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cydetec.common.vr.rtc.net.api.RtcApi;
import com.cydetec.common.vr.rtc.net.api.RtcUri;
import com.cydetec.httpservice.adapter.callAdapter.HttpCallAdapterFactory;
import com.cydetec.httpservice.adapter.rxadapter.RxJavaCallAdapterFactory;
import com.cydetec.httpservice.converter.GsonConverterFactory;
import com.cydetec.httpservice.interceptor.HttpLoggingInterceptor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;

public class HttpManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private volatile static HttpManager sInstance;

    private Context mContext;
    private RtcIMParam mRtcIMParam;

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9569, new Class[0],
                HttpManager.class);
        if (result.isSupported) {
            return (HttpManager) result.result;
        }
        // The unlocked first check avoids taking the lock once the instance exists. The second
        // check, under the lock, stops two racing threads from both constructing one.
        if (sInstance == null) {
            synchronized (HttpManager.class) {
                if (sInstance == null) {
                    sInstance = new HttpManager();
                }
            }
        }
        return sInstance;
    }

    public RtcApi getSigApi() {
        return mSigApi;
    }

    private RtcApi mSigApi;

    public void init(Context context, RtcIMParam param) {
        if (PatchProxy.proxy(new Object[]{context, param}, this, changeQuickRedirect, false, 9570,
                new Class[]{Context.class, RtcIMParam.class}, void.class).isSupported) {
            return;
        }
        // A repeat call whose appId, appKey, ucid, token and timeDifference all match the stored
        // params keeps the existing service. TextUtils.equals counts two nulls as equal, so a null
        // token on both sides still matches.
        if (mRtcIMParam != null &&
                TextUtils.equals(mRtcIMParam.appId, param.appId) &&
                TextUtils.equals(mRtcIMParam.appKey, param.appKey) &&
                TextUtils.equals(mRtcIMParam.ucid, param.ucid) &&
                TextUtils.equals(mRtcIMParam.token, param.token) &&
                mRtcIMParam.timeDifference == param.timeDifference) {
            return;
        }

        mContext = context;
        mRtcIMParam = param;

        // The base URL comes from the server environment, and debug mode turns on body logging in
        // createApi.
        mSigApi = createApi(RtcUri.getUriBase(param.serverEnv), param.isDebugEnv, new HttpCallAdapterFactory.Callback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(Response response) {

            }
        }, new RxJavaCallAdapterFactory.Callback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(Response response) {

            }
        }, RtcApi.class);
    }

    private <S> S createApi(
            String baseUrl,
            boolean isDebugEnv,
            HttpCallAdapterFactory.Callback callback,
            RxJavaCallAdapterFactory.Callback rxJavaCallback,
            Class<S> clazz) {
        // The boolean is boxed as a Byte, 1 or 0, so it can travel in the patch proxy's argument
        // array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseUrl, new Byte(isDebugEnv ? (byte) 1 : (byte) 0),
                callback, rxJavaCallback, clazz}, this, changeQuickRedirect, false, 9571,
                new Class[]{String.class, boolean.class, HttpCallAdapterFactory.Callback.class,
                RxJavaCallAdapterFactory.Callback.class, Class.class}, Object.class);
        if (result.isSupported) {
            return (S) result.result;
        }

        // Object map keys are written as JSON arrays of key-value pairs instead of their toString.
        // Null fields are written out instead of being dropped.
        Gson gson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .serializeNulls()
                .create();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Full request and response bodies are logged only in debug environments.
        if (isDebugEnv) {
            HttpLoggingInterceptor loggingInterceptor = HttpLoggingInterceptor.createLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }

        // Retrofit asks call adapter factories in the order they were added, so the Rx factory
        // gets the first chance to adapt each service method's return type.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create(rxJavaCallback))
                .addCallAdapterFactory(HttpCallAdapterFactory.create(callback))
                .client(builder.build())
                .build();
        return retrofit.create(clazz);
    }
}
