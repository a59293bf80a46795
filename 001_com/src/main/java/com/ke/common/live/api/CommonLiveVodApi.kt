/*
 * Retrofit declarations for the live room's on-demand (点播) requests. A request is created either
 * by questionId or, for a house entity, by id and bindType. It is then accepted and ended using
 * the same roomId and questionId. Anchor and audience each fetch their own in-progress list for a
 * room through separate endpoints.
 */
package com.ke.common.live.api

import com.ke.common.live.business.vod.RequireVodResponse
import com.ke.common.live.business.vod.StartVodResponse
import com.ke.common.live.business.vod.VodAnswerEntities
import com.ke.common.live.business.vod.VodQuestionEntities
import com.ke.live.controller.network.Result
import com.cydetec.httpservice.adapter.callAdapter.HttpCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * All four POSTs are form-encoded, and when their nullable roomId is null Retrofit leaves that
 * field out of the body; the GET list calls take a non-null roomId. Every method returns a
 * nullable HttpCall wrapping Result, and endVod's Result<Any> carries no typed payload.
 */
interface CommonLiveVodApi {

    /**
     * roomId 房间id
     * id 点歌的id
     * bindType 点歌类型
     */
    @FormUrlEncoded
    @POST("/liveApi/interact/vod/entity/require")
    fun requireHouseVod(
        @Field("roomId") roomId: String?,
        @Field("bindType") bindType: Int,
        @Field("id") id: String
    ): HttpCall<Result<RequireVodResponse>>?

    // 点播请求
    @FormUrlEncoded
    @POST("/liveApi/interact/vod/require")
    fun requireVod(
        @Field("roomId") roomId: String?,
        @Field("questionId") questionId: Long
    ): HttpCall<Result<RequireVodResponse>>?

    // 点播，接单
    @FormUrlEncoded
    @POST("/liveApi/interact/vod/accept")
    fun startVod(
        @Field("roomId") roomId: String?,
        @Field("questionId") questionId: Long
    ): HttpCall<Result<StartVodResponse>>?

    // 点播，结束
    @FormUrlEncoded
    @POST("/liveApi/interact/vod/end")
    fun endVod(
        @Field("roomId") roomId: String?,
        @Field("questionId") questionId: Long
    ): HttpCall<Result<Any>>?

    // 主播端点播列表
    @GET("/liveApi/interact/vod/anchor/processList")
    fun getAnchorVodList(
        @Query("roomId") roomId: String
    ): HttpCall<Result<VodAnswerEntities>>?

    @GET("/liveApi/interact/vod/customer/processList")
    fun getAudienceVodList(
        @Query("roomId") roomId: String
    ): HttpCall<Result<VodQuestionEntities>>?
}
