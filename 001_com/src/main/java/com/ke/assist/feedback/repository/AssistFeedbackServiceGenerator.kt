package com.ke.assist.feedback.repository

import com.cydetec.lib.network.service.ServiceGenerator
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the assist service's APIs (RxJava 2) against the app's backend, with the app's request
 * headers; a new backend address gets a new client.
 */
object AssistFeedbackServiceGenerator {
    private var retrofit: Retrofit? = null

    @Synchronized
    fun <S> createService(serviceClass: Class<S>): S {
        val baseUrl = ServiceGenerator.getBaseUrl()
        var current = retrofit
        if (current == null || current.baseUrl().toString() != baseUrl) {
            current = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpClient.Builder().addInterceptor(ServiceGenerator.getHeaderInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            retrofit = current
        }
        return current!!.create(serviceClass)
    }
}
