/*
 * Stand-in for the live pusher interface of Tencent's LiteAV live SDK (com.tencent.live2), which
 * the LiteAV edition Maven serves (LiteAVSDK_TRTC) no longer has. Only the calls the live modules
 * make; the answers are the SDK's codes (V2TXLiveCode).
 */
package com.tencent.live2;

import android.graphics.Bitmap;
import android.view.SurfaceView;
import android.view.TextureView;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Declares the pusher calls; each answers a V2TXLiveCode status, except the observer setter, the
 * three manager getters, showDebugView and release.
 */
public interface V2TXLivePusher {
    void setObserver(V2TXLivePusherObserver observer);

    int setRenderView(TXCloudVideoView view);

    int setRenderView(TextureView view);

    int setRenderView(SurfaceView view);

    int startPush(String url);

    int stopPush();

    int isPushing();

    int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param);

    int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation);

    int setRenderMirror(V2TXLiveDef.V2TXLiveMirrorType mirrorType);

    int startCamera(boolean frontCamera);

    int stopCamera();

    int pauseAudio();

    int resumeAudio();

    int pauseVideo();

    int resumeVideo();

    int startVirtualCamera(Bitmap image);

    int stopVirtualCamera();

    int startScreenCapture();

    int stopScreenCapture();

    int snapshot();

    int setWatermark(Bitmap image, float x, float y, float scale);

    int setEncoderMirror(boolean mirror);

    int enableCustomVideoCapture(boolean enable);

    int sendCustomVideoFrame(V2TXLiveDef.V2TXLiveVideoFrame videoFrame);

    int enableCustomVideoProcess(boolean enable, V2TXLiveDef.V2TXLivePixelFormat pixelFormat, V2TXLiveDef.V2TXLiveBufferType bufferType);

    int sendSeiMessage(int payloadType, byte[] data);

    TXBeautyManager getBeautyManager();

    int startMicrophone();

    int stopMicrophone();

    int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality);

    int enableVolumeEvaluation(int intervalMs);

    TXAudioEffectManager getAudioEffectManager();

    TXDeviceManager getDeviceManager();

    int setProperty(String key, Object value);

    int setMixTranscodingConfig(V2TXLiveDef.V2TXLiveTranscodingConfig config);

    void showDebugView(boolean isShow);

    void release();
}
