/*
 * Creates services from one Retrofit instance that is cached in static fields and shared by all
 * callers. The first createService runs init, which configures a static OkHttp client builder and
 * a Retrofit builder. Later calls reuse that builder and rebuild the Retrofit only when the host
 * URL from getHostUrl no longer matches the cached base URL.
 */
package com.ke.common.live.network.service;

import com.ke.common.live.network.callback.CommonLiveInterceptor;
import com.ke.live.basic.LiveInitializer;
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

public class CommonServiceOldStrategy<S> extends CommonServiceCreatorStrategy<S> {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static Retrofit linkRetrofit;
    /**
     * Null until init runs, and its non-null value is what marks initialisation as done.
     */
    private static Retrofit.Builder linkRetrofitBuilder;
    private static final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

    private CommonServiceOldStrategy() {}

    @Override
    public S createService(Class<S> clazz) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{clazz}, this, changeQuickRedirect, false, 10767, new Class[]{Class.class}, Object.class);
        if (proxy.isSupported) {
            return (S) proxy.result;
        }
        ensureInitializer();
        // Parsed URLs are compared. For example, if the cached base URL is one host and getHostUrl
        // now returns another, the comparison fails and the same configured builder is given the
        // new base URL and built again, keeping its client and factories.
        if (linkRetrofit == null || !linkRetrofit.baseUrl().equals(HttpUrl.parse(getHostUrl()))) {
            linkRetrofit = linkRetrofitBuilder.baseUrl(getHostUrl()).build();
        }
        return linkRetrofit.create(clazz);
    }

    private static void ensureInitializer() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10768, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The shared client builder must only receive its interceptors once
        if (linkRetrofitBuilder != null) {
            return;
        }
        init();
    }

    /**
     * This method is public, and each call appends another set of interceptors to the shared
     * static client builder and replaces linkRetrofitBuilder. A cached linkRetrofit keeps its old
     * client until the host changes.
     */
    public static void init() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10769, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        HttpService.loggable(LiveInitializer.getInstance().isDebug());
        // Timeouts are in seconds: 10 connect, 20 read, 10 write. OkHttp runs application
        // interceptors in the order they were added, so headers come first, then
        // CommonLiveInterceptor, then logging.
        httpClientBuilder
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(mNetProtocol.getHeaders())
                .addInterceptor(new CommonLiveInterceptor())
                .addInterceptor(HttpLoggingInterceptor
                        .createLoggingInterceptor()
                        .setLevel(HttpLoggingInterceptor.Level.BODY)
                ).dispatcher(new Dispatcher(ParallelExecutorFactory.parallelExecutor));
        // Retrofit asks call adapter factories in registration order, so HttpCallAdapterFactory
        // gets the first chance at each return type. build() fixes the client's configuration at
        // this point.
        linkRetrofitBuilder = new Retrofit.Builder()
                .addCallAdapterFactory(HttpCallAdapterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClientBuilder.build());
    }

    public static class SingleHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final static CommonServiceOldStrategy holder = new CommonServiceOldStrategy();

        private SingleHolder() {}
    }

    /**
     * The holder class is initialised on first access, so the shared strategy is built lazily and
     * only once.
     */
    public static CommonServiceOldStrategy getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10770, new Class[0], CommonServiceOldStrategy.class);
        if (proxy.isSupported) {
            return (CommonServiceOldStrategy) proxy.result;
        }
        return SingleHolder.holder;
    }

}
