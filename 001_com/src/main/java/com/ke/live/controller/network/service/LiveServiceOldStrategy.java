/*
 * Strategy that shares one OkHttp client builder and one Retrofit builder across all services.
 * init must run first: it sets timeouts, the header and logging interceptors and the parallel
 * dispatcher, then creates the Retrofit builder with HttpCall and RxJava call adapters and a Gson
 * converter. createService reuses a cached Retrofit and rebuilds it only when the inherited HOST
 * no longer matches its base URL, so switching hosts takes effect for the next service created.
 */
package com.ke.live.controller.network.service;

import com.ke.live.controller.network.ILiveNetProtocolData;
import com.ke.live.controller.network.ParallelExecutorFactory;
import com.cydetec.httpservice.HttpService;
import com.cydetec.httpservice.adapter.callAdapter.HttpCallAdapterFactory;
import com.cydetec.httpservice.adapter.rxadapter.RxJavaCallAdapterFactory;
import com.cydetec.httpservice.converter.GsonConverterFactory;
import com.cydetec.httpservice.interceptor.HttpLoggingInterceptor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class LiveServiceOldStrategy<S> extends LiveServiceCreatorStrategy<S> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Built by createService from linkRetrofitBuilder and cached until HOST changes.
     */
    private static Retrofit linkRetrofit;
    private static Retrofit.Builder linkRetrofitBuilder;

    private static final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

    private LiveServiceOldStrategy() {
    }

    @Override
    public void init(ILiveNetProtocolData protocolData, boolean isLogable) {
        if (PatchProxy.proxy(new Object[]{protocolData, new Byte(isLogable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18943, new Class[]{ILiveNetProtocolData.class, boolean.class}, void.class).isSupported) {
            return;
        }
        super.init(protocolData, isLogable);
        HttpService.loggable(isLogable);
        // --------------------------------------initRetrofitBuilder--------------------------------------

        httpClientBuilder.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)//读取超时时间
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(protocolData.getHeaders())
                .addInterceptor(HttpLoggingInterceptor.createLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .dispatcher(new Dispatcher(ParallelExecutorFactory.parallelExecutor));

        // Retrofit uses the first factory that accepts a method's return type, so HttpCall returns
        // go to HttpCallAdapterFactory and Rx types fall through to RxJavaCallAdapterFactory; the
        // client is built once here, so later changes to httpClientBuilder do not reach it.
        linkRetrofitBuilder = new Retrofit.Builder()
                .addCallAdapterFactory(HttpCallAdapterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClientBuilder.build());
        // --------------------------------------initRetrofitBuilder--------------------------------------

    }

    @Override
    public S createService(Class<S> clazz) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{clazz}, this, changeQuickRedirect, false, 18944, new Class[]{Class.class}, Object.class);
        if (result.isSupported) {
            return (S) result.result;
        }
        // Rebuilds when no Retrofit exists or HOST parses to another URL; after HOST moves to a
        // new host, the next call builds a new Retrofit, while repeated calls with the same HOST
        // reuse it. An unparsable HOST makes HttpUrl.parse return null, so the check fails and
        // baseUrl throws.
        if (linkRetrofit == null || !linkRetrofit.baseUrl().equals(HttpUrl.parse(HOST))) {
            linkRetrofit = linkRetrofitBuilder.baseUrl(HOST).build();
        }
        return linkRetrofit.create(clazz);
    }

    public static LiveServiceOldStrategy getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18945, new Class[0], LiveServiceOldStrategy.class);
        return result.isSupported ? (LiveServiceOldStrategy) result.result : SingleHolder.holder;
    }

    public static class SingleHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final LiveServiceOldStrategy holder = new LiveServiceOldStrategy();

        private SingleHolder() {
        }
    }
}
