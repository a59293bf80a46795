/*
 * Builds the Retrofit services of the VR live house (VRGuideLiveApi): RxJava 2 answers, Gson
 * bodies, the network library's common headers, against the backend setting of the network
 * library. The Retrofit is made again when that setting changes.
 */
package com.ke.live.presenter.repository.network

import com.cydetec.lib.network.service.ServiceGenerator
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object VRGuideLiveServiceGenerator {
    private var retrofit: Retrofit? = null

    @JvmStatic
    @Synchronized
    fun <S> createService(serviceClass: Class<S>): S {
        val baseUrl = ServiceGenerator.getBaseUrl()
        val current = retrofit?.takeIf { it.baseUrl().toString() == baseUrl }
            ?: Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(
                    OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS)
                        .addInterceptor(ServiceGenerator.getHeaderInterceptor())
                        .build()
                )
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .also { retrofit = it }
        return current.create(serviceClass)
    }
}
