/*
 * Stand-in for the live pusher of Tencent's LiteAV SDK (com.tencent.live2.impl.V2TXLivePusherImpl),
 * which the LiteAV edition Maven serves (LiteAVSDK_TRTC) no longer has; its engine and the vendor's
 * streaming cloud cannot run here either. This one keeps whether it is pushing so the code around
 * it runs: startPush takes a URL of the pusher's mode (rtmp:// for RTMP, trtc:// for RTC) and
 * reports the connection on the observer on the main thread; nothing is captured, encoded or sent.
 */
package com.tencent.live2.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.live2.V2TXLiveCode;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Only startPush, stopPush and release change state here. While idle, snapshot, custom frames, SEI
 * messages and mix transcoding are answered as refused. The status callbacks run later on the main
 * looper, and the connecting and connected pair fires only if the pusher is still pushing by then.
 */
public class V2TXLivePusherImpl implements V2TXLivePusher {
    private final V2TXLiveDef.V2TXLiveMode mode;
    private final Handler main = new Handler(Looper.getMainLooper());
    private V2TXLivePusherObserver observer;
    private boolean pushing;
    private boolean released;

    public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {
        this.mode = mode;
    }

    @Override
    public void setObserver(V2TXLivePusherObserver observer) {
        this.observer = observer;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int setRenderView(TextureView view) {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int setRenderView(SurfaceView view) {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int startPush(String url) {
        String scheme = mode == V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTC ? "trtc://" : "rtmp://";
        if (released || url == null || !url.startsWith(scheme)) {
            return V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER;
        }
        pushing = true;
        main.post(() -> {
            if (observer != null && pushing) {
                observer.onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnecting, "connecting", null);
                observer.onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnectSuccess, "connected", null);
            }
        });
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int stopPush() {
        if (!pushing) {
            return V2TXLiveCode.V2TXLIVE_OK;
        }
        pushing = false;
        main.post(() -> {
            if (observer != null) {
                observer.onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusDisconnected, "stopped", null);
            }
        });
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int isPushing() {
        return pushing ? 1 : 0;
    }

    @Override
    public int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param) {
        return param == null ? V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER : V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int setRenderMirror(V2TXLiveDef.V2TXLiveMirrorType mirrorType) {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int startCamera(boolean frontCamera) {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int stopCamera() {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int pauseAudio() {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int resumeAudio() {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int pauseVideo() {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int resumeVideo() {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int startVirtualCamera(Bitmap image) {
        return image == null ? V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER : V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int stopVirtualCamera() {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int startScreenCapture() {
        // This answers not supported, unlike the SDK, which starts capturing the screen.
        return V2TXLiveCode.V2TXLIVE_ERROR_NOT_SUPPORTED;
    }

    @Override
    public int stopScreenCapture() {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int snapshot() {
        // No frame is ever taken and onSnapshotComplete is never called, unlike the SDK, which
        // delivers the image there while pushing.
        return pushing ? V2TXLiveCode.V2TXLIVE_ERROR_NOT_SUPPORTED : V2TXLiveCode.V2TXLIVE_ERROR_REFUSED;
    }

    @Override
    public int setWatermark(Bitmap image, float x, float y, float scale) {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int setEncoderMirror(boolean mirror) {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int enableCustomVideoCapture(boolean enable) {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int sendCustomVideoFrame(V2TXLiveDef.V2TXLiveVideoFrame videoFrame) {
        return pushing ? V2TXLiveCode.V2TXLIVE_OK : V2TXLiveCode.V2TXLIVE_ERROR_REFUSED;
    }

    @Override
    public int enableCustomVideoProcess(boolean enable, V2TXLiveDef.V2TXLivePixelFormat pixelFormat, V2TXLiveDef.V2TXLiveBufferType bufferType) {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int sendSeiMessage(int payloadType, byte[] data) {
        return pushing ? V2TXLiveCode.V2TXLIVE_OK : V2TXLiveCode.V2TXLIVE_ERROR_REFUSED;
    }

    @Override
    public TXBeautyManager getBeautyManager() {
        // This returns null, unlike the SDK, which returns its beauty manager; the audio-effect
        // and device getters below do the same.
        return null;
    }

    @Override
    public int startMicrophone() {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int stopMicrophone() {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality) {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int enableVolumeEvaluation(int intervalMs) {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public TXAudioEffectManager getAudioEffectManager() {
        return null;
    }

    @Override
    public TXDeviceManager getDeviceManager() {
        return null;
    }

    @Override
    public int setProperty(String key, Object value) {
        if (key == null) {
            return V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER;
        }
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int setMixTranscodingConfig(V2TXLiveDef.V2TXLiveTranscodingConfig config) {
        return pushing ? V2TXLiveCode.V2TXLIVE_OK : V2TXLiveCode.V2TXLIVE_ERROR_REFUSED;
    }

    @Override
    public void showDebugView(boolean isShow) {
    }

    @Override
    public void release() {
        stopPush();
        released = true;
    }
}
