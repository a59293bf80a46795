/*
 * Stand-in for the RTMP push settings of Tencent's LiteAV SDK (com.tencent.rtmp.TXLivePushConfig),
 * which the LiteAV edition Maven serves (LiteAVSDK_TRTC) no longer has. It takes the settings the
 * live modules make; the push itself is the pusher's (V2TXLivePusher) business.
 */
package com.tencent.rtmp;

import android.graphics.Bitmap;

/**
 * Every setter here ignores its argument and keeps nothing, unlike the SDK's config, which stores
 * each setting for the pusher to read.
 */
public class TXLivePushConfig {
    public void enableAEC(boolean enable) {
    }

    public void enableAGC(boolean enable) {
    }

    public void enableANS(boolean enable) {
    }

    public void enableAudioEarMonitoring(boolean enable) {
    }

    public void enableHighResolutionCaptureMode(boolean enable) {
    }

    public void enablePureAudioPush(boolean enable) {
    }

    public void enableVideoHardEncoderMainProfile(boolean enable) {
    }

    public void setAudioChannels(int channels) {
    }

    public void setAudioSampleRate(int sampleRate) {
    }

    public void setAutoAdjustBitrate(boolean enable) {
    }

    public void setAutoAdjustStrategy(int strategy) {
    }

    public void setConnectRetryCount(int count) {
    }

    public void setConnectRetryInterval(int interval) {
    }

    public void setEnableZoom(boolean enable) {
    }

    public void setHardwareAcceleration(int mode) {
    }

    public void setHomeOrientation(int orientation) {
    }

    public void setLocalVideoMirrorType(int type) {
    }

    public void setMaxVideoBitrate(int bitrate) {
    }

    public void setMinVideoBitrate(int bitrate) {
    }

    public void setPauseFlag(int flag) {
    }

    public void setPauseImg(Bitmap image) {
    }

    public void setPauseImg(int time, int fps) {
    }

    public void setTouchFocus(boolean enable) {
    }

    public void setVideoBitrate(int bitrate) {
    }

    public void setVideoEncodeGop(int gop) {
    }

    public void setVideoEncoderXMirror(boolean mirror) {
    }

    public void setVideoFPS(int fps) {
    }

    public void setVideoResolution(int resolution) {
    }

    public void setVolumeType(int type) {
    }

    public void setWatermark(Bitmap image, int x, int y) {
    }
}
