/*
 * Stand-in for the RTMP push settings of Tencent's LiteAV SDK (com.tencent.rtmp.TXLivePushConfig),
 * which the LiteAV edition Maven serves (LiteAVSDK_TRTC) no longer has. It holds the settings the
 * live modules make; the push itself is the pusher's (V2TXLivePusher) business.
 */
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    public boolean enableAEC;
    public boolean enableAGC;
    public boolean enableANS;
    public boolean enableAudioEarMonitoring;
    public boolean enableHighResolutionCapture;
    public boolean enablePureAudioPush;
    public boolean enableVideoHardEncoderMainProfile = true;
    public int audioChannels = 1;
    public int audioSampleRate = 48000;
    public boolean autoAdjustBitrate;
    public int autoAdjustStrategy;
    public int connectRetryCount = 3;
    public int connectRetryInterval = 3;
    public boolean enableZoom;
    public int hardwareAcceleration = 1;
    public int homeOrientation = 1;
    public int localVideoMirrorType;
    public int maxVideoBitrate = 1000;
    public int minVideoBitrate = 400;
    public int pauseFlag = 1;
    public Bitmap pauseImg;
    public int pauseImgTime = 300;
    public int pauseImgFps = 10;
    public boolean touchFocus = true;
    public int videoBitrate = 1200;
    public int videoEncodeGop = 3;
    public boolean videoEncoderXMirror;
    public int videoFPS = 20;
    public int videoResolution = 5;
    public int volumeType;
    public Bitmap watermark;
    public int watermarkX;
    public int watermarkY;

    public void enableAEC(boolean enable) {
        enableAEC = enable;
    }

    public void enableAGC(boolean enable) {
        enableAGC = enable;
    }

    public void enableANS(boolean enable) {
        enableANS = enable;
    }

    public void enableAudioEarMonitoring(boolean enable) {
        enableAudioEarMonitoring = enable;
    }

    public void enableHighResolutionCaptureMode(boolean enable) {
        enableHighResolutionCapture = enable;
    }

    public void enablePureAudioPush(boolean enable) {
        enablePureAudioPush = enable;
    }

    public void enableVideoHardEncoderMainProfile(boolean enable) {
        enableVideoHardEncoderMainProfile = enable;
    }

    public void setAudioChannels(int channels) {
        audioChannels = channels;
    }

    public void setAudioSampleRate(int sampleRate) {
        audioSampleRate = sampleRate;
    }

    public void setAutoAdjustBitrate(boolean enable) {
        autoAdjustBitrate = enable;
    }

    public void setAutoAdjustStrategy(int strategy) {
        autoAdjustStrategy = strategy;
    }

    public void setConnectRetryCount(int count) {
        connectRetryCount = count;
    }

    public void setConnectRetryInterval(int interval) {
        connectRetryInterval = interval;
    }

    public void setEnableZoom(boolean enable) {
        enableZoom = enable;
    }

    public void setHardwareAcceleration(int mode) {
        hardwareAcceleration = mode;
    }

    public void setHomeOrientation(int orientation) {
        homeOrientation = orientation;
    }

    public void setLocalVideoMirrorType(int type) {
        localVideoMirrorType = type;
    }

    public void setMaxVideoBitrate(int bitrate) {
        maxVideoBitrate = bitrate;
    }

    public void setMinVideoBitrate(int bitrate) {
        minVideoBitrate = bitrate;
    }

    public void setPauseFlag(int flag) {
        pauseFlag = flag;
    }

    public void setPauseImg(Bitmap image) {
        pauseImg = image;
    }

    public void setPauseImg(int time, int fps) {
        pauseImgTime = time;
        pauseImgFps = fps;
    }

    public void setTouchFocus(boolean enable) {
        touchFocus = enable;
    }

    public void setVideoBitrate(int bitrate) {
        videoBitrate = bitrate;
    }

    public void setVideoEncodeGop(int gop) {
        videoEncodeGop = gop;
    }

    public void setVideoEncoderXMirror(boolean mirror) {
        videoEncoderXMirror = mirror;
    }

    public void setVideoFPS(int fps) {
        videoFPS = fps;
    }

    public void setVideoResolution(int resolution) {
        videoResolution = resolution;
    }

    public void setVolumeType(int type) {
        volumeType = type;
    }

    public void setWatermark(Bitmap image, int x, int y) {
        watermark = image;
        watermarkX = x;
        watermarkY = y;
    }
}
