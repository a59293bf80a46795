/*
 * Turns a SpecialRetrofitConfig into a Retrofit and keeps it per key and resolved base URL.
 * createRetrofit first moves the base URL onto the backend setting, then looks in the cache. On a
 * miss it builds an OkHttpClient from the config's timeouts, interceptors and dispatcher,
 * registers adapter and converter factories in a fixed order, and stores the result. All callers
 * share the cache map, which the class lock of the synchronized method guards.
 */
package com.cydetec.httpservice;

import com.cydetec.httpservice.adapter.callAdapter.HttpCallAdapterFactory;
import com.cydetec.httpservice.adapter.rxadapter.RxJavaCallAdapterFactory;
import com.cydetec.httpservice.config.SpecialRetrofitConfig;
import com.cydetec.httpservice.converter.GsonConverterFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds Retrofit instances from a {@link SpecialRetrofitConfig} and keeps them by key, so callers
 * that pass the same key get the same instance back. The config's own adapter and converter
 * factories come first, then HttpCall, RxJava 1 and Gson. The base URL goes through
 * {@link HttpService#resolveBaseUrl(String)}.
 */
public final class RetrofitClient {

    /**
     * The key is key + "@" + resolved base URL. It is a plain HashMap, touched only inside the
     * synchronized createRetrofit, and nothing here ever removes an entry.
     */
    private static final Map<String, Retrofit> sRetrofits = new HashMap<>();

    private RetrofitClient() {
    }

    public static synchronized Retrofit createRetrofit(String key, SpecialRetrofitConfig config) {
        String baseUrl = HttpService.resolveBaseUrl(config.getBaseUrl());
        String cacheKey = key + "@" + baseUrl;
        Retrofit retrofit = sRetrofits.get(cacheKey);
        if (retrofit != null) {
            return retrofit;
        }
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // Values are milliseconds. Zero or a negative value leaves OkHttp's own default for that
        // timeout.
        if (config.getConnectTimeout() > 0) {
            client.connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS);
        }
        if (config.getReadTimeout() > 0) {
            client.readTimeout(config.getReadTimeout(), TimeUnit.MILLISECONDS);
        }
        if (config.getWriteTimeout() > 0) {
            client.writeTimeout(config.getWriteTimeout(), TimeUnit.MILLISECONDS);
        }
        // Interceptors are added, and so run, in the order they were added to the config.
        for (Interceptor interceptor : config.getInterceptors()) {
            client.addInterceptor(interceptor);
        }
        if (config.getDispatcher() != null) {
            client.dispatcher(config.getDispatcher());
        }
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build());
        // Retrofit asks adapter factories in registration order, so the config's factories win
        // over HttpCall and RxJava for any return type they claim.
        for (CallAdapter.Factory factory : config.getCallAdapterFactories()) {
            builder.addCallAdapterFactory(factory);
        }
        builder.addCallAdapterFactory(HttpCallAdapterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        for (Converter.Factory factory : config.getConverterFactories()) {
            builder.addConverterFactory(factory);
        }
        // Gson accepts any type, so it goes last; a converter placed after it would never be
        // asked.
        builder.addConverterFactory(GsonConverterFactory.create());
        retrofit = builder.build();
        sRetrofits.put(cacheKey, retrofit);
        return retrofit;
    }
}
