/*
 * Collects the settings that RetrofitClient.createRetrofit reads to build one Retrofit and its
 * OkHttpClient. The scalar setters overwrite the earlier value, while the add methods append in
 * order and skip null. The getters hand out the lists themselves, so changes made through them
 * still count for a build that has not happened yet.
 */
package com.cydetec.httpservice.config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * What one {@link com.cydetec.httpservice.RetrofitClient} Retrofit is built with: base URL,
 * timeouts in milliseconds, interceptors, dispatcher and extra adapter/converter factories.
 * Setters return the config, so it is filled in one chain.
 */
public class SpecialRetrofitConfig {

    private String baseUrl;
    /**
     * Zero, the default, means not set: RetrofitClient applies only values above zero, and
     * OkHttp's default stays otherwise.
     */
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;
    /**
     * Null leaves the client with OkHttp's own dispatcher.
     */
    private Dispatcher dispatcher;
    private final List<Interceptor> interceptors = new ArrayList<>();
    /**
     * These factories are registered ahead of the built-in HttpCall, RxJava and Gson ones, in list
     * order; the same holds for the converter list below.
     */
    private final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();
    private final List<Converter.Factory> converterFactories = new ArrayList<>();

    public SpecialRetrofitConfig baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public SpecialRetrofitConfig connectTimeout(long millis) {
        this.connectTimeout = millis;
        return this;
    }

    public SpecialRetrofitConfig readTimeout(long millis) {
        this.readTimeout = millis;
        return this;
    }

    public SpecialRetrofitConfig writeTimeout(long millis) {
        this.writeTimeout = millis;
        return this;
    }

    public SpecialRetrofitConfig addInterceptor(Interceptor interceptor) {
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
        return this;
    }

    public SpecialRetrofitConfig dispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        return this;
    }

    public SpecialRetrofitConfig addCallAdapterFactory(CallAdapter.Factory factory) {
        if (factory != null) {
            callAdapterFactories.add(factory);
        }
        return this;
    }

    public SpecialRetrofitConfig addConverterFactory(Converter.Factory factory) {
        if (factory != null) {
            converterFactories.add(factory);
        }
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    /**
     * Returns the list itself, not a copy; RetrofitClient iterates it at build time.
     */
    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public List<CallAdapter.Factory> getCallAdapterFactories() {
        return callAdapterFactories;
    }

    public List<Converter.Factory> getConverterFactories() {
        return converterFactories;
    }
}
