package com.ke.live.vrguide.repository.network.api

import com.ke.live.controller.network.Result
import com.ke.live.presenter.bean.resp.MainControllerBean
import com.ke.live.vrguide.bean.GuideInitBean
import com.ke.live.vrguide.bean.GuideQuicklyMsgWrapper
import com.ke.live.vrguide.bean.GuideTokenBean
import com.ke.live.vrguide.bean.GuideUserBean
import com.ke.live.vrguide.bean.HouseBaseInfoBean
import com.ke.live.vrguide.bean.ImHistoryResult
import com.ke.live.vrguide.bean.InviteAgentResult
import com.ke.live.vrguide.bean.NotificationInfoBean
import com.ke.live.vrguide.bean.SwitchHouseResult
import com.ke.live.vrguide.bean.SwitchHousesBean
import com.ke.live.vrguide.bean.WaitingNotificationBean
import com.ke.live.vrguide.bean.tools.BottomToolBarBean
import com.ke.live.vrguide.bean.tools.ConsultantBean

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 导览-网络接口
 */
interface VRGuideWorkApi {

    /**
     * 获取信令token
     */
    @GET("/api/guide/token")
    fun getGuideToken(@Query("roomId") roomId: String): Single<Result<GuideTokenBean>>

    /**
     * 获取用户信令token
     */
    @GET("/api/guide/userToken")
    fun getUserToken(): Single<Result<GuideTokenBean>>
    /**
     * 主控端请求
     */
    @POST("/api/guide/mainCtl")
    fun requestMainController(@Body info: RequestBody): Single<Result<MainControllerBean>>

    /**
     * 获取im历史记录
     */
    @POST("/api/im/log")
    fun loadImHistory(@Body info: RequestBody): Single<Result<ImHistoryResult>>

    /**
     * 加载房间内成员
     */
    @GET("/api/guide/getRoomUsers")
    fun getRoomUsers(
        @Query("roomId") roomId: String,
        @Query("userId") userId: String
    ): Single<Result<List<GuideUserBean>>>

    /**
     * 获取导览初始化信息
     */
    @GET("/api/guide/init")
    fun getGuideInit(
        @Query("roomId") roomId: String?,
        @Query("selectTab") selectTab: String?,
        @Query("pId") pId: String?,
        @Query("projectId") projectId: String?,
        @Query("houseBizType") houseBizType: Int?
    ): Single<Result<GuideInitBean>>

    /**
     * 提交客户授权结果
     */
    @POST("/api/guide/customerAuthorization")
    fun loadCustomerAuthorization(@Body info: RequestBody): Single<Result<String>>

    /**
     * 功能栏
     */
    @GET("/api/guide/toolbar")
    fun getToolsButtons(@Query("roomId") roomId: String): Single<Result<BottomToolBarBean>>

    /**
     * 点击 “邀请麦” 按钮 推送 云直播间房客并弹框告知，“麦上有位置”
     */
    @GET("/api/guide/microphone/invite")
    fun inviteLinkMicroPhone(@Query("roomId") roomId: String): Single<Result<Any>>

    /**
     * 送达客户，并获取客户弹窗提示结果
     */
    @GET("/api/guide/microphone/result")
    fun handleMicrophoneResult(
        @Query("roomId") roomId: String,
        @Query("inviteResult") inviteResult: Int
    ): Single<Result<Any>>

    /**
     * 邀请经纪人加入视频会议
     */
    @POST("/api/guide/getAgent")
    fun inviteAgentJoinRoom(@Body info: RequestBody): Single<Result<InviteAgentResult>>

    /**
     * 轮询工具栏- 置业顾问消息
     */
    @POST("/api/guide/getConsultant")
    fun getToolsConsultant(@Body info: RequestBody): Single<Result<ConsultantBean>>

    /**
     * 向房客发送弹窗授权提示
     */
    @POST("/api/guide/agentAuthorize")
    fun loadAgentAuthorize(@Body info: RequestBody): Single<Result<String>>

    /**
     * 获取 ui弹窗的 选项，action 回调
     */
    @POST("/api/sales/actionCallback")
    fun submitDialogAction(@Body info: RequestBody): Single<Any>

    /**
     * 获取等待页数据
     */
    @GET("/api/sales/waitingPage")
    fun getWaitingNotification(
        @Query("projectId") projectId: String?,
        @Query("pId") pId: String?
    ): Single<Result<WaitingNotificationBean>>

    /**
     * 获取公告弹窗
     */
    @GET("/api/guide/getShakingInfo")
    fun getNoticeInfo(
        @Query("roomId") roomId: String,
        @Query("projectId") projectId: String,
        @Query("pId") pId: String,
        @Query("bizString") bizString: String?,
    ): Single<Result<NotificationInfoBean>>

    /**
     * 获取切换楼盘链接
     */
    @GET("/api/guide/getNewhUrl")
    fun getSwitchHousesUrl(@Query("roomId") roomId: String): Single<Result<SwitchHousesBean>>

    /**
     * 切换楼盘
     */
    @POST("/api/guide/changeNewh")
    fun requestSwitchHouses(@Body info: RequestBody): Single<Result<SwitchHouseResult>>

    /**
     * 获取楼盘基础信息
     */
    @GET("/api/sales/houseEstate")
    fun getHouseBaseInfo(
        @Query("projectId") projectId: String?,
        @Query("pId") pId: String?,
    ): Single<Result<HouseBaseInfoBean>>

    /**
     * 获取快捷咨询常用语列表
     */
    @GET("/api/im/commonWords")
    fun loadQuicklyMsgList(): Single<Result<GuideQuicklyMsgWrapper>>

}
