/*
 * Defines one live-playback contract over Tencent's live streaming SDK types, so callers can drive
 * a player without naming a concrete player class. It mixes types from the older com.tencent.rtmp
 * API, such as TXLivePlayConfig, ITXLivePlayListener and the TXLivePlayer listener interfaces,
 * with V2TXLivePlayerObserver from com.tencent.live2, so an implementation may honour only part of
 * it. A typical flow sets config, listener and view or surface first, then calls startLivePlay,
 * may call switchStream while playing, and ends with stopPlay. Methods that return Int give a
 * result code whose meaning the interface does not define.
 */
package com.ke.live.framework.core.video.player

import android.view.Surface
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.ugc.TXRecordCommon

/**
 * Every object parameter is nullable, so the contract lets callers pass null; what null does is
 * left to each implementation. Play type, render mode, rotation, audio route, record type and SEI
 * payload type are plain Ints with no constants declared here, so valid values must come from the
 * SDK the implementation wraps. Volume evaluation takes two calls: set the listener with
 * setAudioVolumeEvaluationListener, then start callbacks with enableAudioVolumeEvaluation and an
 * interval in milliseconds.
 */
interface TXBaseLivePlayer {

    /**
     * 设置播放的配置
     *
     * @param config
     */
    fun setConfig(config: TXLivePlayConfig?)
    /**
     * 设置播放回调
     *
     * @param listener
     */
    fun setPlayListener(listener: ITXLivePlayListener?)

    /**
     * 设置播放 View
     *
     * @param glRootView
     */
    fun setPlayerView(glRootView: TXCloudVideoView?)

    /**
     * 开始播放
     *
     * @param playUrl
     * @param playType
     */
    fun startLivePlay(playUrl: String?, playType: Int): Int

    /**
     * 停止播放音视频流
     *
     * @param isNeedClearLastImg
     */
    fun stopPlay(isNeedClearLastImg: Boolean): Int

    /**
     * 获取当前的播放状态
     */
    fun isPlaying(): Boolean

    /**
     * 暂停播放
     */
    fun pause()

    /**
     * 恢复播放
     */
    fun resume()

    /**
     * 设置渲染 View
     *
     * @param surface
     */
    fun setSurface(surface: Surface?)

    /**
     * 设置渲染大小
     *
     * @param width
     * @param height
     */
    fun setSurfaceSize(width: Int, height: Int)

    /**
     * 设置画面渲染模式
     *
     * @param mode
     */
    fun setRenderMode(mode: Int)

    /**
     * 设置画面顺时针旋转的角度
     *
     * @param rotation
     */
    fun setRenderRotation(rotation: Int)

    /**
     * 开启硬解
     *
     * @param enable
     */
    fun enableHardwareDecode(enable: Boolean): Boolean

    /**
     * 开启静音
     *
     * @param mute
     */
    fun setMute(mute: Boolean)

    /**
     * 设置播放器音量
     *
     * @param volume
     */
    fun setVolume(volume: Int)

    /**
     * 设置音频输出模式
     * @param audioRoute 音频输出模式，可取值为：
     * <p>
     * <ul>
     * <li>AUDIO_ROUTE_SPEAKER：扬声器</li>
     * <li>AUDIO_ROUTE_HEADSET：有线耳机</li>
     * </ul>
     * </p>
     */
    fun setAudioRoute(audioRoute: Int)

    /**
     * 热切换播放地址
     *
     * @param playUrl
     */
    fun switchStream(playUrl: String?): Int

    /**
     * 开启音量大小回调
     *
     * @param listener
     */
    fun setAudioVolumeEvaluationListener(listener: TXLivePlayer.ITXAudioVolumeEvaluationListener?)

    /**
     * 开启音量大小的回调
     *
     * @param intervalMs 回调的时间间隔，单位：ms
     */
    fun enableAudioVolumeEvaluation(intervalMs: Int)

    /**
     * 调用实验性 API 接口
     *
     * @param jsonStr
     */
    fun callExperimentalAPI(jsonStr: String?)

    /**
     * 配置回调本地录制结果
     *
     * @param listener
     */
    fun setVideoRecordListener(listener: TXRecordCommon.ITXVideoRecordListener?)

    /**
     * 开始录制本地视频
     *
     * @param recordType 录制类型
     */
    fun startRecord(recordType: Int): Int

    /**
     * 停止录制本地视频
     */
    fun stopRecord(): Int

    /**
     * 设置屏幕截帧回调
     *
     * @param listener
     */
    fun snapshot(listener: TXLivePlayer.ITXSnapshotListener?)

    /**
     * 开启本地视频自定义渲染回调
     *
     * @param listener
     */
    fun setVideoRawDataListener(listener: TXLivePlayer.ITXVideoRawDataListener?)

    /**
     * 启用音频自定义渲染回调
     *
     * @param listener
     */
    fun setAudioRawDataListener(listener: TXLivePlayer.ITXAudioRawDataListener?)

    /**
     * 设置播放器事件监听者
     *
     * @param listener
     */
    fun setObserver(listener: V2TXLivePlayerObserver?)

    /**
     * 设置播放过程中收到的 SEI data 类型
     *
     * @param enable       是否接收 SEI 消息
     * @param playLoadType SEI 负载类型
     */
    fun setSeiStatus(enable: Boolean, playLoadType: Int)
}
