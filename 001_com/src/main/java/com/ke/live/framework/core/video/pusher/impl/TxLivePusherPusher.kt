/*
 * Implements the pusher contract as a thin pass-through to one Tencent V2TXLivePusher created in
 * RTMP mode. Each interface method forwards its arguments unchanged to that instance and returns
 * its result unchanged. The class adds no checks, caching or state of its own, so call order,
 * threading and error handling rest entirely with the caller and the SDK.
 */
package com.ke.live.framework.core.video.pusher.impl

import android.graphics.Bitmap
import android.view.SurfaceView
import android.view.TextureView
import com.ke.live.basic.LiveInitializer
import com.ke.live.framework.core.video.pusher.TxBaseLivePusher
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.liteav.beauty.TXBeautyManager
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePusher
import com.tencent.live2.V2TXLivePusherObserver
import com.tencent.live2.impl.V2TXLivePusherImpl
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * Each instance owns its own SDK pusher, so creating two wrappers creates two independent pushers.
 * Nothing here frees that pusher automatically; only release does.
 */
class TxLivePusherPusher : TxBaseLivePusher {
    /**
     * Built eagerly at construction time from LiveInitializer's global context, so that context
     * must already be available when this class is instantiated. The mode is fixed to RTMP, and
     * the field is never reassigned, so the same SDK object serves every call.
     */
    private val mLivePusher: V2TXLivePusher = V2TXLivePusherImpl(LiveInitializer.getInstance().globalContext,
        V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP)

    override fun setObserver(observer: V2TXLivePusherObserver) {
        mLivePusher.setObserver(observer)
    }

    /**
     * A null view is forwarded as is; what it does is decided by the SDK, not here.
     */
    override fun setRenderView(view: TXCloudVideoView?): Int {
        return mLivePusher.setRenderView(view)
    }

    override fun setRenderView(view: TextureView): Int {
        return mLivePusher.setRenderView(view)
    }

    override fun setRenderView(view: SurfaceView): Int {
        return mLivePusher.setRenderView(view)
    }

    override fun startPush(url: String): Int {
        return mLivePusher.startPush(url)
    }

    override fun stopPush(): Int {
        return mLivePusher.stopPush()
    }

    /**
     * The SDK's Int is returned untouched, with no conversion to Boolean.
     */
    override fun isPushing(): Int {
        return mLivePusher.isPushing()
    }

    override fun setVideoQuality(param: V2TXLiveDef.V2TXLiveVideoEncoderParam): Int {
        return mLivePusher.setVideoQuality(param)
    }

    override fun setRenderRotation(rotation: V2TXLiveDef.V2TXLiveRotation): Int {
        return mLivePusher.setRenderRotation(rotation)
    }

    override fun setRenderMirror(mirrorType: V2TXLiveDef.V2TXLiveMirrorType): Int {
        return mLivePusher.setRenderMirror(mirrorType)
    }

    override fun startCamera(frontCamera: Boolean): Int {
        return mLivePusher.startCamera(frontCamera)
    }

    override fun pauseAudio(): Int {
        return mLivePusher.pauseAudio()
    }

    override fun resumeAudio(): Int {
        return mLivePusher.resumeAudio()
    }

    override fun pauseVideo(): Int {
        return mLivePusher.pauseVideo()
    }

    override fun resumeVideo(): Int {
        return mLivePusher.resumeVideo()
    }

    override fun stopCamera(): Int {
        return mLivePusher.stopCamera()
    }

    override fun startVirtualCamera(image: Bitmap): Int {
        return mLivePusher.startVirtualCamera(image)
    }

    override fun stopVirtualCamera(): Int {
        return mLivePusher.stopVirtualCamera()
    }

    override fun startScreenCapture(): Int {
        return mLivePusher.startScreenCapture()
    }

    override fun stopScreenCapture(): Int {
        return mLivePusher.stopScreenCapture()
    }

    override fun snapshot(): Int {
        return mLivePusher.snapshot()
    }

    override fun setWatermark(image: Bitmap, x: Float, y: Float, scale: Float): Int {
        return mLivePusher.setWatermark(image, x, y, scale)
    }

    override fun setEncoderMirror(mirror: Boolean): Int {
        return mLivePusher.setEncoderMirror(mirror)
    }

    override fun enableCustomVideoCapture(enable: Boolean): Int {
        return mLivePusher.enableCustomVideoCapture(enable)
    }
    override fun sendCustomVideoFrame(videoFrame: V2TXLiveDef.V2TXLiveVideoFrame): Int {
        return mLivePusher.sendCustomVideoFrame(videoFrame)
    }

    override fun enableCustomVideoProcess(enable: Boolean, pixelFormat: V2TXLiveDef.V2TXLivePixelFormat,
                                          bufferType: V2TXLiveDef.V2TXLiveBufferType): Int {
        // The pixel format and buffer type are forwarded even when enable is false.
        return mLivePusher.enableCustomVideoProcess(enable, pixelFormat, bufferType)
    }

    override fun sendSeiMessage(payloadType: Int, data: ByteArray): Int {
        return mLivePusher.sendSeiMessage(payloadType, data)
    }

    override fun getBeautyManager(): TXBeautyManager? {
        // Reads the SDK's Java getter through Kotlin property syntax. The nullable return type
        // lets a null from the Java side pass through without triggering a Kotlin null check here.
        return mLivePusher.beautyManager
    }

    override fun startMicrophone(): Int {
        return mLivePusher.startMicrophone()
    }

    override fun stopMicrophone(): Int {
        return mLivePusher.stopMicrophone()
    }

    override fun setAudioQuality(quality: V2TXLiveDef.V2TXLiveAudioQuality): Int {
        return mLivePusher.setAudioQuality(quality)
    }

    override fun enableVolumeEvaluation(intervalMs: Int): Int {
        return mLivePusher.enableVolumeEvaluation(intervalMs)
    }

    override fun getAudioEffectManager(): TXAudioEffectManager? {
        return mLivePusher.audioEffectManager
    }

    override fun getDeviceManager(): TXDeviceManager? {
        return mLivePusher.deviceManager
    }

    override fun setProperty(key: String, value: Any): Int {
        return mLivePusher.setProperty(key, value)
    }

    override fun setMixTranscodingConfig(config: V2TXLiveDef.V2TXLiveTranscodingConfig): Int {
        return mLivePusher.setMixTranscodingConfig(config)
    }

    override fun showDebugView(isShow: Boolean) {
        mLivePusher.showDebugView(isShow)
    }

    /**
     * The field stays set after release, so it is up to the caller never to use this wrapper
     * again.
     */
    override fun release() {
        mLivePusher.release()
    }
}
