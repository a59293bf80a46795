/*
 * Exposes a live-stream pushing API to the rest of the app by forwarding every call to one pusher
 * object created with the controller. Each method passes its arguments unchanged and returns the
 * pusher's Int? result, so callers see the pusher's own result codes. The controller adds no
 * checks, state or call ordering of its own. Camera, microphone, view and push calls all act on
 * the same pusher, so any order it needs between them is the caller's to keep.
 */
package com.ke.live.controller.video

import android.content.Context
import android.graphics.Bitmap
import android.view.SurfaceView
import android.view.TextureView

import com.ke.live.controller.AbstractController
import com.ke.live.controller.LiveCoreParams
import com.ke.live.framework.core.video.pusher.TxBaseLivePusher
import com.ke.live.framework.core.video.pusher.impl.TxLivePusherPusher
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.liteav.beauty.TXBeautyManager
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.live2.V2TXLiveDef
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * 推流控制类
 */
class LivePushController(context: Context?, coreParams: LiveCoreParams) : AbstractController(context, coreParams) {

    /**
     * Created once per controller and never reassigned here, so all capture, render and push state
     * lives in this single instance.
     */
    private var pusher: TxBaseLivePusher = TxLivePusherPusher()

    /**
     * Calls the same pusher.startPush as startPush below but discards the returned code, so a
     * caller that needs to detect failure should use startPush.
     */
    fun startPusher(url: String) {
        pusher.startPush(url)
    }

    /**
     * Three overloads take the SDK's cloud view, a TextureView or a SurfaceView. Kotlin picks one
     * by the argument's static type, and only this one accepts null.
     */
    fun setRenderView(view: TXCloudVideoView?): Int? {
        return pusher.setRenderView(view)
    }

    fun setRenderView(view: TextureView): Int? {
        return pusher.setRenderView(view)
    }

    fun setRenderView(view: SurfaceView): Int? {
        return pusher.setRenderView(view)
    }

    fun startPush(url: String): Int? {
        return pusher.startPush(url)
    }

    fun stopPush(): Int? {
        return pusher.stopPush()
    }

    /**
     * Read afresh from the pusher on every access. It is an Int? result, not a Boolean.
     */
    val isPushing: Int?
        get() = pusher.isPushing()

    fun setVideoQuality(param: V2TXLiveDef.V2TXLiveVideoEncoderParam): Int? {
        return pusher.setVideoQuality(param)
    }

    fun setRenderRotation(rotation: V2TXLiveDef.V2TXLiveRotation): Int? {
        return pusher.setRenderRotation(rotation)
    }

    fun setRenderMirror(mirrorType: V2TXLiveDef.V2TXLiveMirrorType): Int? {
        return pusher.setRenderMirror(mirrorType)
    }

    fun startCamera(frontCamera: Boolean): Int? {
        return pusher.startCamera(frontCamera)
    }

    fun stopCamera(): Int? {
        return pusher.stopCamera()
    }

    fun startVirtualCamera(image: Bitmap): Int? {
        return pusher.startVirtualCamera(image)
    }

    fun stopVirtualCamera(): Int? {
        return pusher.stopVirtualCamera()
    }

    fun startScreenCapture(): Int? {
        return pusher.startScreenCapture()
    }

    fun stopScreenCapture(): Int? {
        return pusher.stopScreenCapture()
    }

    fun snapshot(): Int? {
        return pusher.snapshot()
    }

    fun setWatermark(image: Bitmap, x: Float, y: Float, scale: Float): Int? {
        return pusher.setWatermark(image, x, y, scale)
    }

    fun setEncoderMirror(mirror: Boolean): Int? {
        return pusher.setEncoderMirror(mirror)
    }

    fun enableCustomVideoCapture(enable: Boolean): Int? {
        return pusher.enableCustomVideoCapture(enable)
    }

    fun sendCustomVideoFrame(videoFrame: V2TXLiveDef.V2TXLiveVideoFrame): Int? {
        return pusher.sendCustomVideoFrame(videoFrame)
    }

    fun enableCustomVideoProcess(
        enable: Boolean,
        pixelFormat: V2TXLiveDef.V2TXLivePixelFormat,
        bufferType: V2TXLiveDef.V2TXLiveBufferType
    ): Int? {
        return pusher.enableCustomVideoProcess(enable, pixelFormat, bufferType)
    }

    /**
     * The payload type and bytes are forwarded unchecked, so any limits on them are enforced only
     * by the pusher.
     */
    fun sendSeiMessage(payloadType: Int, data: ByteArray): Int? {
        return pusher.sendSeiMessage(payloadType, data)
    }

    /**
     * Fetched from the pusher on each access rather than cached, so a null from the pusher reaches
     * the caller unchanged.
     */
    val beautyManager: TXBeautyManager?
        get() = pusher.getBeautyManager()

    fun startMicrophone(): Int? {
        return pusher.startMicrophone()
    }

    fun stopMicrophone(): Int? {
        return pusher.stopMicrophone()
    }

    fun setAudioQuality(quality: V2TXLiveDef.V2TXLiveAudioQuality): Int? {
        return pusher.setAudioQuality(quality)
    }

    fun enableVolumeEvaluation(intervalMs: Int): Int? {
        return pusher.enableVolumeEvaluation(intervalMs)
    }

    val audioEffectManager: TXAudioEffectManager?
        get() = pusher.getAudioEffectManager()

    val deviceManager: TXDeviceManager?
        get() = pusher.getDeviceManager()

    fun setProperty(key: String, value: Any): Int? {
        return pusher.setProperty(key, value)
    }

    fun setMixTranscodingConfig(config: V2TXLiveDef.V2TXLiveTranscodingConfig): Int? {
        return pusher.setMixTranscodingConfig(config)
    }

    /**
     * Unlike most methods here, this returns nothing, so no result code reaches the caller.
     */
    fun showDebugView(isShow: Boolean) {
        pusher.showDebugView(isShow)
    }
}
