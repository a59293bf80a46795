/*
 * Bundles a push URL with three sub-configs (base, video and audio) and applies them to a Tencent
 * TXLivePushConfig. updatePusherConfig copies each non-null sub-config onto the passed SDK object
 * through its setters and returns that same object, so the caller supplies the instance to
 * configure. Parcelling writes the URL and then each sub-config with writeParcelable, and reading
 * back relies on each sub-config's own CREATOR.
 */
package com.ke.live.framework.core.video.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.rtmp.TXLivePushConfig;

/**
 * Description:
 * 音视频推流配置，与3个细分微配置配合使用
 **/
public class PusherConfig implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String pushUrl;
    /**
     * Any of these three may be null. updatePusherConfig then skips that group of setters, and the
     * Parcel round-trip keeps the field null.
     */
    public PusherBaseConfig baseConfig;
    public PusherVideoConfig videoConfig;
    public PusherAudioConfig audioConfig;

    public PusherConfig() {

    }

    /**
     * Mutates the argument in place and returns it. pusherConfig must be non-null whenever any
     * sub-config is set, or the first setter call throws NullPointerException.
     */
    public TXLivePushConfig updatePusherConfig(TXLivePushConfig pusherConfig) {
        // A patched result, when PatchProxy supports one, is returned instead of running the
        // copying below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{pusherConfig}, this, changeQuickRedirect, false, 19945, new Class[]{TXLivePushConfig.class}, TXLivePushConfig.class);
        if (proxy.isSupported) {
            return (TXLivePushConfig) proxy.result;
        }
        // 公共设置
        if (baseConfig != null) {
            pusherConfig.setTouchFocus(baseConfig.enableTouchFocus);
            pusherConfig.setEnableZoom(baseConfig.enableZoom);
            // Passes null as the image argument, so only watermarkX and watermarkY come from
            // baseConfig.
            pusherConfig.setWatermark(null, baseConfig.watermarkX, baseConfig.watermarkY);
            pusherConfig.setLocalVideoMirrorType(baseConfig.localVideoMirrorType);
            // Two calls are made here. The first passes null as the pause image, and the second
            // sets the pause picture's duration and frame rate from pauseImgTime and pauseImgFps.
            pusherConfig.setPauseImg(null);
            pusherConfig.setPauseImg(baseConfig.pauseImgTime, baseConfig.pauseImgFps);
            pusherConfig.setPauseFlag(baseConfig.pauseFlag);
            pusherConfig.setConnectRetryCount(baseConfig.connectRetryCount);
            pusherConfig.setConnectRetryInterval(baseConfig.connectRetryInterval);
        }

        // 视频设置
        if (videoConfig != null) {
            pusherConfig.setVideoResolution(videoConfig.videoResolution);
            pusherConfig.setVideoFPS(videoConfig.videoFps);
            pusherConfig.setVideoEncodeGop(videoConfig.videoEncodeGop);
            pusherConfig.setVideoBitrate(videoConfig.videoBitrate);
            pusherConfig.setAutoAdjustBitrate(videoConfig.enableAutoAdjustBitrate);
            pusherConfig.setMaxVideoBitrate(videoConfig.maxVideoBitrate);
            pusherConfig.setMinVideoBitrate(videoConfig.minVideoBitrate);
            pusherConfig.setAutoAdjustStrategy(videoConfig.autoAdjustStrategy);
            pusherConfig.setHomeOrientation(videoConfig.homeOrientation);
            pusherConfig.setHardwareAcceleration(videoConfig.hardwareAcceleration);
            pusherConfig.enableVideoHardEncoderMainProfile(videoConfig.enableVideoHardEncoderMainProfile);
            pusherConfig.enableHighResolutionCaptureMode(videoConfig.enableHighResolutionCaptureMode);
            pusherConfig.setVideoEncoderXMirror(videoConfig.enableVideoEncoderXMirror);
        }
        // 音频设置
        if (audioConfig != null) {
            pusherConfig.setAudioSampleRate(audioConfig.audioSampleRate);
            pusherConfig.setAudioChannels(audioConfig.audioChannels);
            pusherConfig.enablePureAudioPush(audioConfig.enablePureAudioPush);
            pusherConfig.enableAEC(audioConfig.enableAEC);
            pusherConfig.enableAGC(audioConfig.enableAGC);
            pusherConfig.enableANS(audioConfig.enableANS);
            pusherConfig.setVolumeType(audioConfig.volumeType);
            pusherConfig.enableAudioEarMonitoring(audioConfig.enableAudioEarMonitor);
        }
        return pusherConfig;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 19946, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The order is URL, base, video, audio, and it must match the Parcel constructor.
        // writeParcelable writes a null marker for a null sub-config, so that sub-config reads
        // back as null.
        dest.writeString(this.pushUrl);
        dest.writeParcelable(this.baseConfig, flags);
        dest.writeParcelable(this.videoConfig, flags);
        dest.writeParcelable(this.audioConfig, flags);
    }

    public PusherConfig(Parcel in) {
        this.pushUrl = in.readString();
        // Each read passes the sub-config's class loader so that its CREATOR can be found when
        // unparcelling.
        this.baseConfig = in.readParcelable(PusherBaseConfig.class.getClassLoader());
        this.videoConfig = in.readParcelable(PusherVideoConfig.class.getClassLoader());
        this.audioConfig = in.readParcelable(PusherAudioConfig.class.getClassLoader());
    }

    public static final Creator<PusherConfig> CREATOR = new Creator<PusherConfig>() {
        @Override
        public PusherConfig createFromParcel(Parcel source) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 19947, new Class[]{Parcel.class}, PusherConfig.class);
            // Uses the patch's instance when one is supplied, and otherwise the Parcel
            // constructor.
            return proxy.isSupported ? (PusherConfig) proxy.result : new PusherConfig(source);
        }

        @Override
        public PusherConfig[] newArray(int size) {
            return new PusherConfig[size];
        }
    };
}
