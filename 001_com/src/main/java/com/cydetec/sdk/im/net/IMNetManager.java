package com.cydetec.sdk.im.net;

import com.cydetec.sdk.im.cloud.IMCloudStandIn;
import com.cydetec.sdk.im.itf.HttpConfig;
import com.cydetec.sdk.im.net.api.ConvApi;
import com.cydetec.sdk.im.net.api.DraftApi;
import com.cydetec.sdk.im.net.api.MsgApi;
import com.cydetec.sdk.im.net.api.UserApi;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The IM's HTTP client: one Retrofit for the IM API, built for the signed-in user (every request
 * carries the user's ucid and token and the host's extra headers). The IM cloud can't be had, so
 * the client's calls are answered by the in-memory stand-in (IMCloudStandIn), which sits where
 * the network would be.
 */
public class IMNetManager {
    /** Used when the host gives no HttpConfig; the path ends in the API's root segment. */
    public static final String DEFAULT_BASE_URL = "https://im.cydetec.invalid/" + IMCloudStandIn.API_ROOT + "/";

    private static volatile IMNetManager sInstance;

    private Retrofit mRetrofit;
    private final Map<Class<?>, Object> mApis = new HashMap<>();
    private HttpConfig mHttpConfig;
    private String mUcid;
    private String mToken;

    public static IMNetManager getInstance() {
        if (sInstance == null) {
            synchronized (IMNetManager.class) {
                if (sInstance == null) {
                    sInstance = new IMNetManager();
                }
            }
        }
        return sInstance;
    }

    /** Signs the client in (or out, with nulls); the next API call builds a new client. */
    public synchronized void init(HttpConfig httpConfig, String ucid, String token) {
        mHttpConfig = httpConfig;
        mUcid = ucid;
        mToken = token;
        mRetrofit = null;
        mApis.clear();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T createApi(Class<T> apiClass) {
        Object api = mApis.get(apiClass);
        if (api == null) {
            api = retrofit().create(apiClass);
            mApis.put(apiClass, api);
        }
        return (T) api;
    }

    public ConvApi getConvApi() {
        return createApi(ConvApi.class);
    }

    public MsgApi getMsgApi() {
        return createApi(MsgApi.class);
    }

    public UserApi getUserApi() {
        return createApi(UserApi.class);
    }

    public DraftApi getDraftApi() {
        return createApi(DraftApi.class);
    }

    private Retrofit retrofit() {
        if (mRetrofit == null) {
            final HttpConfig config = mHttpConfig;
            final String ucid = mUcid;
            final String token = mToken;
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        if (ucid != null) {
                            builder.header("ucid", ucid);
                        }
                        if (token != null) {
                            builder.header("token", token);
                        }
                        Map<String, String> headers = config == null ? null : config.getHeaders();
                        if (headers != null) {
                            for (Map.Entry<String, String> e : headers.entrySet()) {
                                builder.header(e.getKey(), e.getValue());
                            }
                        }
                        return chain.proceed(builder.build());
                    })
                    .addInterceptor(IMCloudStandIn.get())
                    .build();
            String baseUrl = config == null || config.getBaseUrl() == null ? DEFAULT_BASE_URL : config.getBaseUrl();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return mRetrofit;
    }
}
