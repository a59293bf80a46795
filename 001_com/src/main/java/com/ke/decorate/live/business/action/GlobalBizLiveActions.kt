/*
 * Wraps live-room backend calls (room interaction, follow, unfollow, muting, kicking, mute state)
 * as RxActions. Each function turns its arguments into a request, gives the API's Single to
 * rxAction, attaches the caller's dispatcher, and calls execute before returning the action. All
 * functions share one lazily built API service, so callers never create or hold a service
 * themselves.
 */
package com.ke.decorate.live.business.action

import com.ke.decorate.live.architecture.action.Action
import com.ke.decorate.live.architecture.action.RxAction
import com.ke.decorate.live.architecture.action.rxAction
import com.ke.decorate.live.business.bean.ForbidUserReqBody
import com.ke.decorate.live.business.bean.KickUsersReqBody
import com.ke.decorate.live.business.bean.LiveInteractionBean
import com.ke.decorate.live.business.repository.BizLiveServiceGenerator
import com.ke.decorate.live.business.repository.api.BizLiveApi
import com.ke.decorate.live.presentation.utils.StringUtils
import com.ke.live.basic.utils.GsonUtils
import com.ke.live.controller.im.entity.ForbiddenState
import com.ke.live.controller.network.Result
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Biz行为
 */
object GlobalBizLiveActions {

    /**
     * Built on first access, which is the first call to any function here. Kotlin's default lazy
     * is synchronized, so concurrent first calls still share one instance. It is internal, so
     * other code in the module reuses the same service.
     */
    internal val apiService by lazy {
        BizLiveServiceGenerator.createService(BizLiveApi::class.java)
    }

    /**
     * 获取直播间的互动
     */
    fun getLiveInteraction(
        roomId: String,
        dispatcher: (Action<*, *>) -> Unit
    ): RxAction<*, Result<LiveInteractionBean>> = rxAction<Any, Result<LiveInteractionBean>> {
        // roomId is passed as is. The response is typed as Result of LiveInteractionBean.
        setSingle(apiService.loadLiveInteraction(roomId))
        setDispatcher(dispatcher)
    }.execute()

    /**
     * 关注
     * @param followSource 点击关注的场景
     */
    fun follow(
        entityId: String,
        followType: String,
        roomId: String?,
        followSource: String,
        dispatcher: (Action<*, *>) -> Unit
    ): RxAction<*, Result<Any>> = rxAction<Any, Result<Any>> {
        // Keys and values alternate in this call, so each value must follow its own key. roomId
        // may be null and is handed over unchanged.
        val body = StringUtils.buildStringBody(
            "entityId",
            entityId,
            "followType",
            followType,
            "roomId",
            roomId,
            "followSource",
            followSource
        )
        setSingle(apiService.follow(body))
        setDispatcher(dispatcher)
    }.execute()

    /**
     * 取消关注
     */
    fun unFollow(
        entityId: String,
        followType: String,
        roomId: String?,
        dispatcher: (Action<*, *>) -> Unit
    ): RxAction<*, Result<Any>> = rxAction<Any, Result<Any>> {
        // This uses the same alternating key and value layout as follow, but without followSource.
        val body = StringUtils.buildStringBody(
            "entityId", entityId, "followType", followType, "roomId", roomId
        )
        setSingle(apiService.unFollow(body))
        setDispatcher(dispatcher)
    }.execute()


    /**
     * 禁言用户
     * @param roomId 房间号
     * @param operatorId 操作者Id 禁言的操作者Id
     * @param userIds 待禁言用户Id
     * @param forbid 禁言类型
     */
    fun forbidUsers(
        roomId: String?,
        operatorId: String?,
        userIds: MutableList<String>,
        forbid: Int,
        dispatcher: (Action<*, *>) -> Unit
    ): RxAction<*, Result<Any>> = rxAction<Any, Result<Any>> {
        // The whole ForbidUserReqBody object, with its user list and mute type, is turned into the
        // request body by StringUtils rather than built from key and value pairs.
        val body = StringUtils.buildRequestBody(ForbidUserReqBody(roomId, operatorId, userIds, forbid))
        setSingle(apiService.forbidUsers(body))
        setDispatcher(dispatcher)
    }.execute()


    /**
     * 踢用户
     */
    fun kickUsers(
        roomId: String?,
        operatorId: String?,
        userIds: MutableList<String>,
        kickUserType: Int,
        dispatcher: (Action<*, *>) -> Unit
    ): RxAction<*, Result<Any>> = rxAction<Any, Result<Any>> {
        val body = KickUsersReqBody(roomId, operatorId, userIds, kickUserType)
        // The body is serialized to JSON with Gson and sent with a UTF-8 JSON media type, using
        // OkHttp's older create(MediaType, String) form.
        val json: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(), GsonUtils.toJson(body)
        )
        setSingle(apiService.kickUsers(json))
        setDispatcher(dispatcher)
    }.execute()


    /**
     * 获取禁言状态
     */
    fun getForbiddenState(
        roomId: String?,
        userId: String?,
        dispatcher: (Action<*, *>) -> Unit
    ): RxAction<*, Result<ForbiddenState>> = rxAction<Any, Result<ForbiddenState>> {
        // Both ids are nullable and go straight to the API without any check.
        setSingle(apiService.getForbiddenState(roomId, userId))
        setDispatcher(dispatcher)
    }.execute()


}
