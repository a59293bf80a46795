package com.cydetec.lib.network.service;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of a library whose Api methods answer with RxJava 2 types: Gson bodies,
 * the app's request headers ({@link ServiceGenerator#getHeaderInterceptor()}), against
 * {@link ServiceGenerator#getBaseUrl()}. The Retrofit is made again when that setting changes. Each
 * library's generator is one instance, with its own read timeout.
 */
public class RxJava2ServiceGenerator {
    private static final int TIMEOUT_CONNECT = 10;

    private final int mReadTimeoutSeconds;
    private Retrofit mRetrofit;

    public RxJava2ServiceGenerator(int readTimeoutSeconds) {
        mReadTimeoutSeconds = readTimeoutSeconds;
    }

    public synchronized <S> S createService(Class<S> serviceClass) {
        String baseUrl = ServiceGenerator.getBaseUrl();
        if (mRetrofit == null || !mRetrofit.baseUrl().toString().equals(baseUrl)) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient.Builder()
                            .connectTimeout(TIMEOUT_CONNECT, TimeUnit.SECONDS)
                            .readTimeout(mReadTimeoutSeconds, TimeUnit.SECONDS)
                            .addInterceptor(ServiceGenerator.getHeaderInterceptor())
                            .build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return mRetrofit.create(serviceClass);
    }
}
