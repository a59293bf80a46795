/*
 * Builds each requested service on a fresh Retrofit client whose base URL is read from getHostUrl
 * at call time, so a host change takes effect on the next createService without any cached state.
 * Every client gets the same settings: fixed timeouts, the common live interceptor, the protocol
 * headers interceptor, full-body logging, and a dispatcher backed by the shared parallel executor.
 */
package com.ke.common.live.network.service;

import com.ke.common.live.network.callback.CommonLiveInterceptor;
import com.ke.live.controller.network.ParallelExecutorFactory;
import com.cydetec.httpservice.RetrofitClient;
import com.cydetec.httpservice.config.SpecialRetrofitConfig;
import com.cydetec.httpservice.interceptor.HttpLoggingInterceptor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import okhttp3.Dispatcher;

public class CommonServiceNewStrategy<S> extends CommonServiceCreatorStrategy<S> {

    public static ChangeQuickRedirect changeQuickRedirect;

    private CommonServiceNewStrategy() {}

    @Override
    public S createService(Class<S> clazz) {
        // When PatchProxy reports the call as handled, its result is returned and no client is
        // built.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{clazz}, this, changeQuickRedirect, false, 10765, new Class[]{Class.class}, Object.class);
        if (proxy.isSupported) {
            return (S) proxy.result;
        }
        // The URL is read once so the same value goes to createRetrofit and to baseUrl.
        String url = getHostUrl();
        // Durations are in milliseconds: 10 * 1000L is 10 seconds for connect and write, and 20 *
        // 1000L is 20 seconds for read. Nothing is cached, so every call builds a new client with
        // new interceptor instances.
        return RetrofitClient.createRetrofit(url,
                new SpecialRetrofitConfig()
                        .baseUrl(url)
                        .connectTimeout(10 * 1000L)
                        .readTimeout(20 * 1000L)
                        .writeTimeout(10 * 1000L)
                        .addInterceptor(new CommonLiveInterceptor())
                        .addInterceptor(mNetProtocol.getHeaders())
                        .addInterceptor(HttpLoggingInterceptor
                                .createLoggingInterceptor()
                                .setLevel(HttpLoggingInterceptor.Level.BODY))
                        .dispatcher(new Dispatcher(ParallelExecutorFactory.parallelExecutor)))
                .create(clazz);
    }

    public static class SingleHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final static CommonServiceNewStrategy holder = new CommonServiceNewStrategy();

        private SingleHolder() {}
    }

    /**
     * The holder class is initialised on first access, so the shared strategy is built lazily and
     * only once.
     */
    public static CommonServiceNewStrategy getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10766, new Class[0], CommonServiceNewStrategy.class);
        if (proxy.isSupported) {
            return (CommonServiceNewStrategy) proxy.result;
        }
        return SingleHolder.holder;
    }
}
