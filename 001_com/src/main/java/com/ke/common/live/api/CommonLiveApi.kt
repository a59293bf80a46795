/*
 * Retrofit declarations of the live rooms' common requests (built by CommonLiveServiceGenerator).
 * The suspend functions serve CommonLiveRepository (anchor try-live tasks, feedback, popups, house
 * entities, stop notice, channel list, macro room, room events and user actions); the HttpCall
 * ones serve the group buying, coupon, anchor list and housing demand screens.
 */
package com.ke.common.live.api

import com.cydetec.httpservice.adapter.callAdapter.HttpCall
import com.ke.common.live.business.certification.TryLiveTaskData
import com.ke.common.live.business.feedback.FeedbackResponseData
import com.ke.common.live.entity.AnchorGroupEntity
import com.ke.common.live.entity.CouponsInfo
import com.ke.common.live.entity.EntityDetail
import com.ke.common.live.entity.FollowResponseResult
import com.ke.common.live.entity.LiveStopNotice
import com.ke.common.live.entity.MacroRoomDetailEntity
import com.ke.common.live.entity.MoreLivesEntity
import com.ke.common.live.entity.UserHousingDemandListEntity
import com.ke.common.live.model.GroupBuyingSignResponseBean
import com.ke.live.controller.network.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CommonLiveApi {

    /**
     * Suspend functions return the Result envelope directly. With Retrofit, a network error or a
     * non-2xx response is thrown as an exception in the calling coroutine.
     */
    @GET("/liveApi/tryLive/taskList")
    suspend fun fetchTryLiveTaskList(@Query("roomId") roomId: String?): Result<TryLiveTaskData?>

    @FormUrlEncoded
    @POST("/liveApi/tryLive/taskResult")
    suspend fun postTaskResult(
        @Field("roomId") roomId: String?,
        @Field("taskType") taskType: Int,
        @Field("success") success: Boolean
    ): Result<Any?>

    /**
     * isStart is a non-null Boolean, so it is always sent as true or false.
     */
    @FormUrlEncoded
    @POST("/liveApi/tryLive/status")
    suspend fun postTryLiveStatus(@Field("roomId") roomId: String?, @Field("isStart") isStart: Boolean): Result<Any?>

    /**
     * questionId and questionType are always sent. Any of the nullable fields, such as inputText,
     * extData or subOptions, is omitted from the body when it is null.
     */
    @FormUrlEncoded
    @POST("/liveApi/feedback/submit")
    suspend fun submitFeedback(
        @Field("roomId") roomId: String?,
        @Field("questionId") questionId: Int,
        @Field("questionType") questionType: Int,
        @Field("optionKey") optionKey: String?,
        @Field("inputText") inputText: String?,
        @Field("extData") extData: String?,
        @Field("subOptions") subOptions: String?,
        @Field("sharedAgentUcid") sharedAgentUcid: String?
    ): Result<FeedbackResponseData?>

    /**
     * popupId is an Int, so it is always sent, while a null roomId drops that field.
     */
    @FormUrlEncoded
    @POST("/liveApi/popup/record")
    suspend fun postRecordPopupCount(@Field("popupId") popupId: Int, @Field("roomId") roomId: String?): Result<Any?>

    /**
     * needProcessList is always sent as true or false text. A null bcsource, roomId or
     * shareAgentUcid drops that query parameter from the request.
     */
    @GET("/liveApi/entity/detail")
    suspend fun loadEntityDetail(
        @Query("bcsource") bcsource: String?,
        @Query("roomId") roomId: String?,
        @Query("shareAgentUcid") shareAgentUcid: String?,
        @Query("needProcessList") needProcessList: Boolean
    ): Result<EntityDetail?>

    /**
     * roomId is non-null here, so this query parameter is always present.
     */
    @GET("/liveApi/live/stopNotice")
    suspend fun fetchLiveStopNotice(@Query("roomId") roomId: String): Result<LiveStopNotice?>

    /** The channel's own list address comes with the channel. */
    @GET
    suspend fun getChannelList(
        @Url url: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
        @Query("cityId") cityId: String,
        @Query("lastAnchorUcId") lastAnchorUcId: String?,
        @Query("extTag") extTag: String?
    ): Result<MoreLivesEntity?>

    /**
     * macroRoomId is an Int and always sent. sharedAgentUcid is dropped when it is null.
     */
    @GET("/liveApi/macroRoom/detail")
    suspend fun fetchMacroRoomDetail(
        @Query("macroRoomId") macroRoomId: Int,
        @Query("sharedAgentUcid") sharedAgentUcid: String?
    ): Result<MacroRoomDetailEntity?>

    @FormUrlEncoded
    @POST("/liveApi/room/event")
    suspend fun postEvent(@Field("roomId") roomId: String?, @Field("event") event: String?): Result<Boolean?>

    /**
     * Each of the three fields is omitted from the form when null, so the server may receive only
     * some of them.
     */
    @FormUrlEncoded
    @POST("/liveApi/room/userAction")
    suspend fun postUserAction(
        @Field("roomId") roomId: String?,
        @Field("sharedAgentUcid") sharedAgentUcid: String?,
        @Field("actionType") actionType: String?
    ): Result<Any?>

    /**
     * These functions are not suspend. They return an HttpCall from the project's call adapter,
     * which the caller runs, and their Result types are non-null in the signature.
     */
    @FormUrlEncoded
    @POST("/liveApi/groupBuying/start")
    fun startGroupBuyingActivity(@Field("roomId") roomId: String, @Field("mid") mid: String): HttpCall<Result<Any>>

    /**
     * All three fields are non-null, so a caller with no sharing agent must pass an empty string,
     * and sharedAgentUcid is always sent.
     */
    @FormUrlEncoded
    @POST("/liveApi/groupBuying/join")
    fun joinGroupBuyingActivity(
        @Field("roomId") roomId: String,
        @Field("mid") mid: String,
        @Field("sharedAgentUcid") sharedAgentUcid: String
    ): HttpCall<Result<GroupBuyingSignResponseBean>>

    /**
     * Both fields are nullable, and a null one is omitted from the form body.
     */
    @FormUrlEncoded
    @POST("/liveApi/coupons/receive")
    fun postCoupons(@Field("roomId") roomId: String?, @Field("ticketId") ticketId: String?): HttpCall<Result<CouponsInfo>>

    /**
     * The house is identified by an Int here, so the parameter is always sent.
     */
    @GET("/liveApi/macroRoom/anchorList")
    fun getMacroRoomAnchorList(@Query("houseId") houseId: Int): HttpCall<Result<AnchorGroupEntity>>

    /** followAction 1 follows, 0 unfollows. */
    @FormUrlEncoded
    @POST("/liveApi/anchor/follow")
    fun followAnchor(
        @Field("followAction") followAction: Int,
        @Field("anchorUcid") anchorUcid: String,
        @Field("followId") followId: String?,
        @Field("sense") sense: String?,
        @Field("followType") followType: Int,
        @Field("source") source: String?
    ): HttpCall<Result<FollowResponseResult>>

    /**
     * cid is dropped when null. pageSize and pageNum are always sent, and the caller chooses where
     * paging starts.
     */
    @GET("/liveApi/user/housingDemandList")
    fun getUserHousingDemandList(
        @Query("cid") cid: String?,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int
    ): HttpCall<Result<UserHousingDemandListEntity>>
}
