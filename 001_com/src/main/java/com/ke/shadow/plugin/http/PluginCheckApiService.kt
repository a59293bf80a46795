/*
 * Declares a Retrofit POST to plugin/checkUpdate that sends a caller-built body and emits an
 * RxJava Observable of a response wrapping a String-keyed map of PluginVersionBean.
 */
package com.ke.shadow.plugin.http

import com.ke.shadow.common.http.bean.HttpResponse
import com.ke.shadow.plugin.bean.PluginVersionBean

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

public interface PluginCheckApiService {
    /**
     *
     * @return Observable<HttpResponse<HashMap<String, PluginVersionBean>>>
     */
    @POST("plugin/checkUpdate")
    fun checkUpdate(@Body requestBody: RequestBody): Observable<HttpResponse<HashMap<String, PluginVersionBean>>>?
}
