/*
 * The VR guide worker's requests as global actions: each builds an rxAction of its
 * GlobalWorkActionTypes type over a VRGuideWorkApi call and runs it, so the stores subscribed to
 * that type (the tool bar in WorkGlobalStore, and the room's other screens) get its Loading,
 * Success or Fail. Request beans are sent as JSON bodies.
 */
package com.ke.live.vrguide.action

import com.ke.live.architecture.action.Action
import com.ke.live.architecture.action.rxAction
import com.ke.live.basic.utils.GsonUtils
import com.ke.live.presenter.bean.component.ProjectInfo
import com.ke.live.presenter.bean.custom.CustomRequestBean
import com.ke.live.presenter.bean.custom.DialogActionResult
import com.ke.live.presenter.repository.network.VRGuideLiveServiceGenerator
import com.ke.live.vrguide.repository.network.api.VRGuideWorkApi
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every request goes through run, which fills one rxAction with a type, a metadata tag and a
 * Single and then executes it. Each public loader therefore only picks the GlobalWorkActionTypes
 * constant, the tag and the VRGuideWorkApi call. The service is looked up per call from
 * VRGuideLiveServiceGenerator, the generator the live-house actions also use. Bodies are
 * serialised here by json, so callers pass objects rather than JSON text. Two loaders share
 * ACTION_INVITE_LINK_MICROPHONE and can be told apart only by their metadata.
 */
object GlobalWorkActions {
    private fun api(): VRGuideWorkApi = VRGuideLiveServiceGenerator.createService(VRGuideWorkApi::class.java)

    /**
     * Unlike the live-house helper, this takes any object and serialises it with GsonUtils. A map
     * such as mapOf("roomId" to id) becomes a JSON object with one roomId field.
     */
    private fun json(body: Any): RequestBody =
        GsonUtils.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    /**
     * It is generic over the metadata M and the result R, so each loader keeps its own types. meta
     * may be null when nothing identifies the request.
     */
    private fun <M, R> run(actionType: Int, meta: M?, source: Single<R>): Action<M, R> =
        rxAction<M, R> {
            type = actionType
            metadata = meta
            single = source
        }.execute()

    /**
     * The checked tab and frame are not sent. They travel as a Pair tag, and either part may be
     * null, so they reach the subscriber together with the answer.
     */
    fun inviteAgentJoinRoom(bean: CustomRequestBean, checkedTabId: String? = null, checkedFrameId: Long? = null) =
        run(GlobalWorkActionTypes.ACTION_INVITE_AGENT_JOIN, Pair(checkedTabId, checkedFrameId), api().inviteAgentJoinRoom(json(bean)))

    fun loadTokenInfo(roomId: String) =
        run(GlobalWorkActionTypes.ACTION_REPO_TOKEN, roomId, api().getGuideToken(roomId))

    /**
     * map { it } only widens the Single's item type to Any, matching the explicit <String, Any>;
     * the tag is null.
     */
    fun loadUserTokenInfo() =
        run<String, Any>(GlobalWorkActionTypes.ACTION_USER_TOKEN, null, api().getUserToken().map { it })

    /**
     * isSingleAudio is not sent and serves only as the tag; every other argument goes to the
     * server and may be null.
     */
    fun loadGuideInit(roomId: String?, selectTab: String?, pId: String?, projectId: String?, houseBizType: Int?, isSingleAudio: Boolean) =
        run(GlobalWorkActionTypes.ACTION_GUIDE_INIT, isSingleAudio, api().getGuideInit(roomId, selectTab, pId, projectId, houseBizType))

    /**
     * inviteResult is both sent and used as the tag. It shares its action type with
     * inviteLinkMicroPhone, whose tag is the room id String, so the tag's type (Int here) tells
     * the two answers apart.
     */
    fun handleMicrophoneResult(inviteResult: Int, roomId: String) =
        run(GlobalWorkActionTypes.ACTION_INVITE_LINK_MICROPHONE, inviteResult, api().handleMicrophoneResult(roomId, inviteResult))

    /**
     * As in loadUserTokenInfo, map { it } widens the result to Any, and there is no tag.
     */
    fun loadQuicklyMsgList() =
        run<String, Any>(GlobalWorkActionTypes.ACTION_QUICKLY_MSG, null, api().loadQuicklyMsgList().map { it })

    fun loadToolBar(roomId: String) =
        run(GlobalWorkActionTypes.ACTION_TOOL_BUTTONS, roomId, api().getToolsButtons(roomId))

    fun inviteLinkMicroPhone(roomId: String) =
        run(GlobalWorkActionTypes.ACTION_INVITE_LINK_MICROPHONE, roomId, api().inviteLinkMicroPhone(roomId))

    /**
     * The whole bean is posted and only its roomId becomes the tag; the next two loaders follow
     * the same pattern.
     */
    fun loadToolsConsultant(bean: CustomRequestBean) =
        run(GlobalWorkActionTypes.ACTION_TOOL_CONSULTANT, bean.roomId, api().getToolsConsultant(json(bean)))

    fun loadAgentAuthorize(bean: CustomRequestBean) =
        run(GlobalWorkActionTypes.ACTION_TOOL_AGENT_AUTHORIZE, bean.roomId, api().loadAgentAuthorize(json(bean)))

    fun loadCustomerAuthorization(bean: CustomRequestBean) =
        run(GlobalWorkActionTypes.ACTION_TOOL_CUSTOMER_AUTHORIZATION, bean.roomId, api().loadCustomerAuthorization(json(bean)))

    /**
     * The tag is bean.controlAction, so an answer can be matched to the control action that was
     * asked for.
     */
    fun requestMainController(bean: CustomRequestBean) =
        run(GlobalWorkActionTypes.ACTION_TOOL_MAIN_CONTROLLER, bean.controlAction, api().requestMainController(json(bean)))

    /**
     * The body is built here from the room id alone, and the same id is the tag.
     */
    fun loadImHistory(roomId: String) =
        run(GlobalWorkActionTypes.ACTION_IM_HISTORY, roomId, api().loadImHistory(json(mapOf("roomId" to roomId))))

    /**
     * hasLoading is not sent; it only comes back as the tag.
     */
    fun getRoomUsers(roomId: String, userId: String, hasLoading: Boolean) =
        run(GlobalWorkActionTypes.ACTION_ROOM_USERS, hasLoading, api().getRoomUsers(roomId, userId))

    /**
     * The whole result is posted, and its actionId tags the answer.
     */
    fun submitDialogAction(result: DialogActionResult) =
        run(GlobalWorkActionTypes.ACTION_SUBMIT_DIALOG_ACTION, result.actionId, api().submitDialogAction(json(result)))

    fun getSwitchHousesUrl(roomId: String) =
        run(GlobalWorkActionTypes.ACTION_REQUEST_SWITCH_HOUSE_URL, roomId, api().getSwitchHousesUrl(roomId))

    /**
     * The same projectInfo is posted and kept as the tag.
     */
    fun requestSwitchHouses(projectInfo: ProjectInfo) =
        run(GlobalWorkActionTypes.ACTION_SWITCH_HOUSE_ACTION, projectInfo, api().requestSwitchHouses(json(projectInfo)))

    /**
     * pId is sent, but only projectId tags the answer. Two requests for one project with different
     * pId values therefore carry equal tags.
     */
    fun requestHouseBaseInfo(projectId: String?, pId: String?) =
        run(GlobalWorkActionTypes.ACTION_HOUSE_BASE_INFO, projectId, api().getHouseBaseInfo(projectId, pId))
}
