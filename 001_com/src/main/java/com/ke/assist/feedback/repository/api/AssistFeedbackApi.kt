/*
 * Retrofit declaration of the init request: a GET to liveAssist/getAuthToken whose result arrives
 * as a Single. Retrofit leaves out query parameters whose value is null.
 */
package com.ke.assist.feedback.repository.api

import com.ke.assist.feedback.bean.api.AssistFeedBackInitBean
import com.ke.assist.feedback.bean.api.AssistResult

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface AssistFeedbackApi {
    @GET("liveAssist/getAuthToken")
    fun getAssistFeedbackInit(
            @Query("roomId") roomId: String?,
            @Query("cydetec_token") cydetecToken: String?
    ): Single<AssistResult<AssistFeedBackInitBean>>
}
