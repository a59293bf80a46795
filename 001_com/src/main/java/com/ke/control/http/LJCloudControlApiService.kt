/*
 * Declares the Retrofit endpoint that fetches cloud-control configuration by POST. It takes a
 * prebuilt RequestBody and emits, on an rx Observable, an HttpResponse wrapping a map from key to
 * raw JsonObject.
 */
package com.ke.control.http

import com.google.gson.JsonObject
import com.ke.shadow.common.http.bean.HttpResponse
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface LJCloudControlApiService {

///////////////////////////////////////////////////////////////////////////
// 云控接口
///////////////////////////////////////////////////////////////////////////

    /**
     * 获取云控配置
     */
    @POST("control/getControlConfig")
    fun getConfig(@Body params: RequestBody): Observable<HttpResponse<HashMap<String, JsonObject>>>
}
