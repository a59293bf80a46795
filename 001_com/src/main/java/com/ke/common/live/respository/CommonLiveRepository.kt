/*
 * The live rooms' common requests, over CommonLiveApi. The suspend functions return the server's
 * Result for BaseViewModel.request; the group buying calls return LiveData of NetResponse through
 * NetResponseFetcher.
 */
package com.ke.common.live.respository

import androidx.lifecycle.LiveData
import com.cydetec.httpservice.adapter.callAdapter.HttpCall
import com.google.gson.Gson
import com.ke.common.live.CommonLiveTag
import com.ke.common.live.api.CommonLiveApi
import com.ke.common.live.business.certification.TryLiveTaskData
import com.ke.common.live.business.feedback.FeedbackResponseData
import com.ke.common.live.business.feedback.FeedbackResult
import com.ke.common.live.entity.EntityDetail
import com.ke.common.live.entity.LiveStopNotice
import com.ke.common.live.entity.MacroRoomDetailEntity
import com.ke.common.live.entity.MoreLivesEntity
import com.ke.common.live.model.GroupBuyingSignResponseBean
import com.ke.common.live.network.NetResponseFetcher
import com.ke.common.live.network.service.CommonLiveServiceGenerator
import com.ke.live.controller.network.NetResponse
import com.ke.live.controller.network.Result

object CommonLiveRepository {

    /**
     * A getter with no backing field: every call asks CommonLiveServiceGenerator again, so a
     * strategy set later through setStrategy applies to the requests made after it.
     */
    private val api: CommonLiveApi
        get() = CommonLiveServiceGenerator.createService(CommonLiveApi::class.java)

    /**
     * Each suspend call hands the server's Result back unchanged, so BaseViewModel.request can
     * judge errno and show the error text.
     */
    suspend fun fetchTryLiveTaskList(roomId: String?): Result<TryLiveTaskData?> =
        api.fetchTryLiveTaskList(roomId)

    /**
     * taskType and success describe one task of the try-live list returned by fetchTryLiveTaskList
     * for the same room.
     */
    suspend fun postTaskResult(roomId: String?, taskType: Int, success: Boolean): Result<Any?> =
        api.postTaskResult(roomId, taskType, success)

    suspend fun postTryLiveStatus(roomId: String?, isStart: Boolean): Result<Any?> =
        api.postTryLiveStatus(roomId, isStart)

    /**
     * FeedbackResult is flattened into separate parameters; when no option was picked,
     * questionOption is null and its key is sent as null.
     */
    suspend fun submitFeedback(feedback: FeedbackResult, sharedAgentUcid: String?): Result<FeedbackResponseData?> =
        api.submitFeedback(
            feedback.roomId, feedback.questionId, feedback.questionType, feedback.questionOption?.key,
            feedback.inputText, feedback.extData, feedback.subOptions, sharedAgentUcid
        )

    suspend fun postRecordPopupCount(popupId: Int, roomId: String?): Result<Any?> =
        api.postRecordPopupCount(popupId, roomId)

    /**
     * With needProcessList true the answer also carries EntityDetail.processList; otherwise only
     * the houses are expected.
     */
    suspend fun loadEntityDetail(
        bcsource: String?,
        roomId: String?,
        shareAgentUcid: String?,
        needProcessList: Boolean
    ): Result<EntityDetail?> = api.loadEntityDetail(bcsource, roomId, shareAgentUcid, needProcessList)

    suspend fun fetchLiveStopNotice(roomId: String): Result<LiveStopNotice?> =
        api.fetchLiveStopNotice(roomId)

    /**
     * For the next page, pass the lastAnchorUcId of the previous MoreLivesEntity. extTag goes as a
     * JSON string made by a fresh Gson, or as null when there is no tag.
     */
    suspend fun getChannelList(
        url: String,
        pageSize: Int,
        pageNum: Int,
        cityId: String,
        lastAnchorUcId: String?,
        extTag: CommonLiveTag?
    ): Result<MoreLivesEntity?> =
        api.getChannelList(url, pageSize, pageNum, cityId, lastAnchorUcId, extTag?.let { Gson().toJson(it) })

    suspend fun fetchMacroRoomDetail(macroRoomId: Int, sharedAgentUcid: String?): Result<MacroRoomDetailEntity?> =
        api.fetchMacroRoomDetail(macroRoomId, sharedAgentUcid)

    suspend fun postEvent(roomId: String?, event: String?): Result<Boolean?> =
        api.postEvent(roomId, event)

    suspend fun postUserAction(roomId: String?, sharedAgentUcid: String?, actionType: String?): Result<Any?> =
        api.postUserAction(roomId, sharedAgentUcid, actionType)

    /**
     * Unlike the suspend calls, the group buying calls return LiveData right away;
     * NetResponseFetcher takes the call from createCall and reports its outcome through
     * asLiveData.
     */
    fun startGroupBuyingActivity(roomId: String, mid: String): LiveData<NetResponse<Any>> =
        object : NetResponseFetcher<Any>() {
            override fun createCall(): HttpCall<Result<Any>> = api.startGroupBuyingActivity(roomId, mid)
        }.asLiveData()

    /**
     * The answer's joinedCount and groupSize tell how far the group is from full, and success
     * tells whether this sign-up went through.
     */
    fun joinGroupBuyingActivity(roomId: String, mid: String, sharedAgentUcid: String): LiveData<NetResponse<GroupBuyingSignResponseBean>> =
        object : NetResponseFetcher<GroupBuyingSignResponseBean>() {
            override fun createCall(): HttpCall<Result<GroupBuyingSignResponseBean>> =
                api.joinGroupBuyingActivity(roomId, mid, sharedAgentUcid)
        }.asLiveData()
}
