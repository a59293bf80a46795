/*
 * Declares the controls for publishing a live stream from this device. The first group covers
 * local capture: video encoding settings, orientation, camera, torch, mirror and microphone
 * switches. The second group, after the Tencent marker, covers preview, room entry, push start and
 * restart, stopping and exit. The room id is supplied through a registered callback that returns
 * an Int, and SDK parameters come from a registered CloudConfig.
 */
package com.ke.live.controller.video

import android.content.Context

import com.ke.live.controller.video.entity.RoomConfig
import com.ke.live.framework.core.video.CloudConfig
import com.tencent.liteav.beauty.TXBeautyManager
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * Interface for controlling a live push session. In switchPushResolution, resolution and mode are
 * raw Int codes with no enum type, so callers must pass values the implementation understands.
 */
interface IPushSteamController {

    /**
     * 设置推流视频配置
     * @param liveConfig 直播视频配置
     */
    fun initVideoConfig(liveConfig: RoomConfig.VideoInfo.VideoLiveConfig?)

    /**
     * 根据屏幕的方向更新视频分辨率模式。
     * @param isLandScape
     */
    fun updateVideoResolutionMode(isLandScape: Boolean)

    /**
     * 切换前后摄像头
     */
    fun switchCamera()

    /**
     * 摄像头是否镜像
     */
    fun enableMirror(enable: Boolean)

    /**
     * 切换闪光灯
     */
    fun switchTorch()

    /**
     * 开启/关闭闪光灯
     */
    fun enableTorch(enableTorch: Boolean)

    /**
     * 切换推流分辨率
     */
    fun switchPushResolution(videoResolution: Int, videoResolutionMode: Int, videoFps: Int, videoBitrate: Int)

    /**
     * 开启/关闭视频
     */
    fun enableLocalCamera(enable: Boolean)

    /**
     * 开启/关闭音频
     */
    fun enableLocalAudio(enable: Boolean)

    /**
     * 静音/取消静音本地音频
     */
    fun muteLocalAudio(mute: Boolean)

    /**
     * SDK采集或播放静音期间，可以通过把该设置为静音期间本地声音仍然上行
     */
    fun captureAudioAfterMute(roomId: String?, enable: Boolean)

    //------------------------------------  腾讯云相关  -------------------------------------------------

    fun registerRoomIdCallback(callback: () -> Int)

    /**
     * 注册TRTC和RTC- SDK 相关的参数
     *
     * @param config
     */
    fun registerCloudConfig(config: CloudConfig)

    /**
     * The return type is non-null, so an implementation must produce a CloudConfig even before
     * registerCloudConfig has been called.
     */
    fun getCloudConfig(): CloudConfig

    /**
     * 启动预览，VideoView 是承载视频的控件
     *
     * @param frontCamera
     * @param view
     */
    fun startLocalPreview(frontCamera: Boolean, view: TXCloudVideoView?)

    /**
     * 关闭预览
     */
    fun stopLocalPreview()

    /**
     * 推流进房间
     *
     * @param context
     */
    fun enterRoom(
            context: Context,
            needEnterRoom: Boolean
    )

    /**
     * 开始推流
     *
     * @param userId 用户id
     * @param pushUrl 推流地址
     */
    fun startPushLive(context: Context, userId: String, pushUrl: String)

    /**
     * 停止推流
     */
    fun stopPusher()

    /**
     * 获取Push地址
     */
    fun getPushUrl(): String?

    /**
     * 重新开始推流
     */
    fun reStartPushLive()

    /**
     * 退出推流。
     */
    fun exit()

    /**
     * The return type is nullable, so callers must check for null before adjusting beauty effects
     * through the returned TXBeautyManager.
     */
    fun getBeautyManager(): TXBeautyManager?

    //发送SEI消息到被拉流端
    fun sendSEIMsg(data: ByteArray?, repeatCount: Int): Boolean

}
