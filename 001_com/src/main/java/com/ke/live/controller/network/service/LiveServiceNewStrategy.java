/*
 * Strategy that builds each service from a new Retrofit made by RetrofitClient with a
 * SpecialRetrofitConfig. Nothing is cached, so every createService call sets up a fresh
 * configuration for the inherited HOST. The header interceptor comes from the inherited
 * mNetProtocolData, which must be set before services are created. The single instance lives in
 * SingleHolder and is created on the first getInstance call.
 */
package com.ke.live.controller.network.service;

import com.ke.live.controller.network.ParallelExecutorFactory;
import com.cydetec.httpservice.RetrofitClient;
import com.cydetec.httpservice.config.SpecialRetrofitConfig;
import com.cydetec.httpservice.interceptor.HttpLoggingInterceptor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import okhttp3.Dispatcher;

public class LiveServiceNewStrategy<S> extends LiveServiceCreatorStrategy<S> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private, so the only instance is the one held by SingleHolder.
     */
    private LiveServiceNewStrategy() {
    }

    @Override
    public S createService(Class<S> serviceClass) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{serviceClass}, this, changeQuickRedirect, false, 18941, new Class[]{Class.class}, Object.class);
        if (result.isSupported) {
            return (S) result.result;
        }
        SpecialRetrofitConfig specialRetrofitConfig = new SpecialRetrofitConfig();
        // Timeouts are passed as 10*1000L, 20*1000L and 10*1000L, which, read as milliseconds,
        // equal the 10, 20 and 10 seconds the old strategy sets; header and body logging
        // interceptors and the shared parallel dispatcher follow.
        specialRetrofitConfig.baseUrl(HOST)
                .connectTimeout(10 * 1000L)
                .readTimeout(20 * 1000L)
                .writeTimeout(10 * 1000L)
                .addInterceptor(mNetProtocolData.getHeaders())
                .addInterceptor(HttpLoggingInterceptor.createLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .dispatcher(new Dispatcher(ParallelExecutorFactory.parallelExecutor));
        return RetrofitClient.createRetrofit(HOST, specialRetrofitConfig).create(serviceClass);
    }

    public static LiveServiceNewStrategy getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18942, new Class[0], LiveServiceNewStrategy.class);
        return result.isSupported ? (LiveServiceNewStrategy) result.result : SingleHolder.holder;
    }

    public static class SingleHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final LiveServiceNewStrategy holder = new LiveServiceNewStrategy();

        private SingleHolder() {
        }
    }

}
