/*
 * Provides a callback base for pusher events: errors and warnings, first captured frames, screen
 * capture, GL context lifetime, snapshots, local recording, push status, statistics and
 * mix-transcoding results. Every method is open with an empty body, so a subclass overrides only
 * the events it cares about and silently ignores the rest. Nearly every parameter is nullable, so
 * overrides must cope with null messages, bundles, frames, paths and images.
 */
package com.ke.live.framework.core.video.pusher

import android.graphics.Bitmap
import android.os.Bundle
import com.tencent.live2.V2TXLiveDef

/**
 * onProcessVideoFrame is the only callback that yields a result, and its default returns 0 without
 * touching dstFrame. A subclass doing custom processing must therefore fill dstFrame and return
 * its own value. The class is abstract but declares no abstract members, so even an empty subclass
 * such as object : TxPusherObserver() {} can be instantiated.
 */
abstract class TxPusherObserver {

    /**
     * 直播推流器错误通知
     *
     * @param code      错误码
     * @param msg       错误字符串描述
     * @param extraInfo 错误附加信息
     */
    open fun onError(code: Int, msg: String?, extraInfo: Bundle?) {}

    /**
     * 直播推流器警告通知
     *
     * @param code      警告码
     * @param msg       警告字符串描述
     * @param extraInfo 警告附加信息
     */
    open fun onWarning(code: Int, msg: String?, extraInfo: Bundle?) {}

    /**
     * 自定义视频预处理回调
     *
     * @param srcFrame 原始视频帧
     * @param dstFrame 处理后的视频帧
     * @return 返回值通知 SDK 对视频帧的处理结果
     */
    open fun onProcessVideoFrame(srcFrame: V2TXLiveDef.V2TXLiveVideoFrame?,
                                 dstFrame: V2TXLiveDef.V2TXLiveVideoFrame?): Int = 0

    /**
     * 当音频帧即将送往编码器时，通知该音频帧。
     *
     * @param frame 音频帧
     */
    open fun onProcessAudioFrame(frame: V2TXLiveDef.V2TXLiveAudioFrame?) {}

    /**
     * 录屏开始
     */
    open fun onScreenCaptureStarted() {}

    /**
     * 录屏停止
     *
     * @param reason 停止原因
     */
    open fun onScreenCaptureStopped(reason: Int) {}

    /**
     * 推流器首帧视频采集事件。
     */
    open fun onCaptureFirstVideoFrame() {}

    /**
     * 推流器首帧音频采集事件。
     */
    open fun onCaptureFirstAudioFrame() {}

    /**
     * 麦克风音量更新。
     *
     * @param volume 录音音量大小
     */
    open fun onMicrophoneVolumeUpdate(volume: Int) {}

    /**
     * GL 线程建立事件。
     */
    open fun onGLContextCreated() {}

    /**
     * GL 线程销毁事件。
     */
    open fun onGLContextDestroyed() {}

    /**
     * 获取快照
     *
     * @param image 快照
     */
    open fun onSnapshotComplete(image: Bitmap?) {}

    /**
     * 视频录制开始回调。
     *
     * @param code        录制结果码
     * @param storagePath 录制文件路径
     */
    open fun onLocalRecordBegin(code: Int, storagePath: String?) {}

    /**
     * 录制中间事件通知。
     *
     * @param durationMs  当前录制时间长度
     * @param storagePath 当前录制文件地址
     */
    open fun onLocalRecording(durationMs: Long, storagePath: String?) {}

    /**
     * 视频录制结束回调。
     *
     * @param code        停止结果码
     * @param storagePath 录制文件保存路径
     */
    open fun onLocalRecordComplete(code: Int, storagePath: String?) {}

    /**
     * 推流器状态回调。
     *
     * @param status    推流器的状态
     * @param msg       事件说明
     * @param extraInfo 事件携带信息
     */
    open fun onPushStatusUpdate(status: V2TXLiveDef.V2TXLivePushStatus?, msg: String?, extraInfo: Bundle?) {}

    /**
     * 推流器网络统计事件。
     *
     * @param statistics 推流器统计数据
     */
    open fun onStatisticsUpdate(statistics: V2TXLiveDef.V2TXLivePusherStatistics?) {}

    /**
     * 混流请求返回通知。
     */
    open fun onSetMixTranscodingConfig(code: Int, msg: String?) {}
}
