/*
 * Declares a Retrofit POST to app/checkUpdate that sends a caller-built body and emits the
 * AppUpdateBean answer inside HttpResponse as an Observable.
 */
package com.ke.shadow.app.http

import com.ke.shadow.app.bean.AppUpdateBean
import com.ke.shadow.common.http.bean.HttpResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface AppCheckApiService {

    @POST("app/checkUpdate")
    fun checkUpdate(@Body requestBody: RequestBody): Observable<HttpResponse<AppUpdateBean>>?
}
