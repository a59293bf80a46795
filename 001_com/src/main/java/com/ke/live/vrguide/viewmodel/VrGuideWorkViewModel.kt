/*
 * Turns guide-screen UI events into calls on GlobalWorkActions. It fills in the room, project, pId
 * and nickname from VRGuideParameter, so views pass only what the user chose. No method here
 * returns a value or keeps state. Every call reads VRGuideParameter at the moment it runs, so
 * those globals must be set before these methods are used.
 */
package com.ke.live.vrguide.viewmodel

import android.text.TextUtils

import com.ke.live.architecture.vm.RxViewModel
import com.ke.live.presenter.bean.component.ProjectInfo
import com.ke.live.presenter.bean.custom.CustomRequestBean
import com.ke.live.presenter.bean.custom.DialogActionResult
import com.ke.live.vrguide.action.GlobalWorkActions
import com.ke.live.vrguide.utils.VRGuideParameter

import java.util.UUID

class VrGuideWorkViewModel: RxViewModel() {

    /**
     * Does nothing unless vrProjectId is non-empty. Each call gets a fresh random requestId, and a
     * non-empty vrTestProjectId replaces vrProjectId as the project that is sent. Example:
     * vrProjectId "A" with vrTestProjectId null or "" sends "A", while vrTestProjectId "T" sends
     * "T".
     */
    fun inviteAgentJoinRoom(checkedTabId : String? = null,checkedFrameId: Long? = null){
        if (VRGuideParameter.vrProjectId?.isNotEmpty()==true){
            GlobalWorkActions.inviteAgentJoinRoom(
                CustomRequestBean(
                    requestId = UUID.randomUUID().toString(),
                    projectId = if (TextUtils.isEmpty(VRGuideParameter.vrTestProjectId)) VRGuideParameter.vrProjectId else VRGuideParameter.vrTestProjectId,
                    pId = VRGuideParameter.vrPid
                ), checkedTabId = checkedTabId, checkedFrameId = checkedFrameId)
        }


    }

    /**
     * 获取在线信令通道token
     */
    fun loadOnlineTokenInfo() {
        GlobalWorkActions.loadTokenInfo(roomId = VRGuideParameter.vrRoomId)
    }

    /**
     * 获取用户信令通道token
     */
    fun loadSimpleTokenInfo() {
        GlobalWorkActions.loadUserTokenInfo()
    }

    /**
     * init信息
     */
    fun loadGuideInit(selectTab: String?, isSingle: Boolean) {
        // A roomId of "0" is passed on as null, and any other value, including null, is passed
        // unchanged. houseBizType is always 4, and isSingle travels on as isSingleAudio.
        val roomId = VRGuideParameter.vrRoomId
        GlobalWorkActions.loadGuideInit(
            roomId = if (roomId == "0") {
                null
            } else {
                roomId
            },
            selectTab = selectTab,
            pId = VRGuideParameter.vrPid,
            projectId = VRGuideParameter.vrProjectId,
            houseBizType = 4,
            isSingleAudio = isSingle
        )
    }

    /**
     * 音频邀请结果处理
     */
    fun handleMicrophoneResult(inviteResult: Int) {
        GlobalWorkActions.handleMicrophoneResult(inviteResult, VRGuideParameter.vrRoomId)
    }

    /**
     * 快捷咨询常用语列表
     */
    fun loadQuicklyMsgList() {
        GlobalWorkActions.loadQuicklyMsgList()
    }

    /**
     * 工具栏 ——展示
     */
    fun loadToolBar() {
        GlobalWorkActions.loadToolBar(VRGuideParameter.vrRoomId)
    }

    /**
     * 工具栏 ——邀请麦
     */
    fun inviteLinkMicroPhone() {
        GlobalWorkActions.inviteLinkMicroPhone(VRGuideParameter.vrRoomId)
    }

    /**
     * 工具栏 ——轮询是否有置业顾问加入
     */
    fun loadToolsConsultant() {
        // Only roomId is set on the request bean for this poll.
        GlobalWorkActions.loadToolsConsultant(CustomRequestBean(roomId = VRGuideParameter.vrRoomId))
    }

    /**
     * 工具栏 ——邀请经纪人加入 —— 房客授权给经纪人
     */
    fun loadAgentAuthorize() {
        GlobalWorkActions.loadAgentAuthorize(CustomRequestBean(roomId = VRGuideParameter.vrRoomId))
    }

    /**
     * 工具栏 ——邀请经纪人加入 —— 消息类型为AUTHORIZATION 客户是否授权给经纪人
     */
    fun loadCustomerAuthorization(orderId: String, response: Int) {
        // orderId is sent as bizOrderId and response as authorization, together with the current
        // room.
        GlobalWorkActions.loadCustomerAuthorization(
            CustomRequestBean(
                roomId = VRGuideParameter.vrRoomId,
                authorization = response,
                bizOrderId = orderId
            )
        )
    }

    /**
     * 请求主控配置
     */
    fun requestMainController(action: Int) {
        // action is sent as controlAction together with the current room and nickname.
        GlobalWorkActions.requestMainController(
            CustomRequestBean(
                controlAction = action,
                roomId = VRGuideParameter.vrRoomId,
                nickName = VRGuideParameter.vrNickName
            )
        )
    }

    /**
     * im历史记录
     */
    fun loadImHistory() {
        GlobalWorkActions.loadImHistory(VRGuideParameter.vrRoomId)
    }

    /**
     * 获取房间内用户
     */
    fun loadRoomUsers(roomId: String,userId: String,hasLoading: Boolean =true) {
        // Unlike most methods here, room and user come from the caller rather than
        // VRGuideParameter. hasLoading defaults to true and is forwarded unchanged.
        GlobalWorkActions.getRoomUsers(roomId, userId,hasLoading)
    }

    /**
     *提交弹窗Action
     */
    fun submitDialogAction(actionId: String?, value: String?, type: String?,) {
        GlobalWorkActions.submitDialogAction(
            DialogActionResult(actionId, value, type)
        )
    }

    /**
     * 获取切换楼盘链接
     */
    fun getSwitchHousesUrl(){
        GlobalWorkActions.getSwitchHousesUrl(VRGuideParameter.vrRoomId)
    }

    fun requestSwitchHouses(projectInfo: ProjectInfo) {
        GlobalWorkActions.requestSwitchHouses(projectInfo)
    }

    fun loadHouseBaseInfo(){
        // Sends vrProjectId directly, without the vrTestProjectId substitution that
        // inviteAgentJoinRoom applies.
        GlobalWorkActions.requestHouseBaseInfo(VRGuideParameter.vrProjectId, VRGuideParameter.vrPid)
    }

}
