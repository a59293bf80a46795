/*
 * Declares Retrofit endpoints for live-room actions, each returning an RxJava Single that emits
 * the server's Result wrapper. Follow, unfollow, forbid and kick send a caller-built RequestBody,
 * while interaction init and forbidden-state lookups pass identifiers as query parameters.
 */
package com.ke.decorate.live.business.repository.api

import com.ke.decorate.live.business.bean.LiveInteractionBean
import com.ke.live.controller.im.entity.ForbiddenState
import com.ke.live.controller.network.Result

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface BizLiveApi {

    /**
     * 关注主播
     */
    @POST("sdk/live/relation/follow")
    fun follow(@Body info: RequestBody): Single<Result<Any>>

    /**
     * 取关主播
     */
    @POST("sdk/live/relation/unFollow")
    fun unFollow(@Body info: RequestBody): Single<Result<Any>>

    /**
     * 初始化互动功能
     */
    @GET("sdk/universal/interaction/init")
    fun loadLiveInteraction(@Query("roomId") roomId: String): Single<Result<LiveInteractionBean>>

    /**
     * 禁言
     */
    @Headers("Content-type:application/json")
    @POST("/im/forbidUsers")
    fun forbidUsers(@Body info: RequestBody): Single<Result<Any>>


    /**
    * 踢人
    */
    @POST("/live/kickUsers")
    fun kickUsers(@Body requestBody: RequestBody?): Single<Result<Any>>

    /**
     * Retrofit omits a query parameter whose value is null, and a leading slash resolves the path
     * against the host root rather than the base URL path.
     */
    @GET("/room/user/state")
    fun getForbiddenState(@Query("roomId") roomId: String?,
                          @Query("userId") userId: String?): Single<Result<ForbiddenState>>

}
