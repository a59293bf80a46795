/*
 * Declares a Retrofit POST to patch/checkUpdate that sends a caller-built body and emits the patch
 * answer wrapped in HttpResponse.
 */
package com.ke.patch.http

import com.ke.patch.bean.PatchResponse
import com.ke.shadow.common.http.bean.HttpResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface PatchCheckApiService {

    @POST("patch/checkUpdate")
    fun getPatchInfo(@Body requestBody: RequestBody): Observable<HttpResponse<PatchResponse>>?
}
