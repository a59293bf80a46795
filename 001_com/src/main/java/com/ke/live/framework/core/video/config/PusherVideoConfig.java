/*
 * Holds the encoder and capture options for the pusher and carries them across a Parcel in a fixed
 * field order. Initialisers give the defaults for the no-arg constructor, for example 20 fps and a
 * bitrate of 1200. The Parcel constructor replaces every one of them.
 * PusherConfig.updatePusherConfig forwards these fields to the SDK config through the matching
 * setters.
 */
package com.ke.live.framework.core.video.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Description:
 * 推流视频配置
 **/
public class PusherVideoConfig implements Parcelable {
    /**
     * Static hook read by every PatchProxy call in this class, CREATOR's included.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 视频分辨率
     * 此设置项不仅会影响本地预览的分辨率，也会影响远端观众看到的画面分辨率。
     */
    public int videoResolution = 5;
    /**
     * 帧率（每秒钟帧数）
     */
    public int videoFps = 20;
    /**
     * 视频编码 GOP
     */
    public int videoEncodeGop = 3;
    /**
     * 视频编码码率
     */
    public int videoBitrate = 1200;
    /**
     * 是否开启动态码率
     * 根据网络状态，自动适配最清晰的直播画质
     *
     */
    public boolean enableAutoAdjustBitrate;
    /**
     * 最大视频编码码率
     * 该设置在 setAutoAdjustBitrate 处于 true 的情况下才会生效
     *
     */
    public int maxVideoBitrate = 1000;
    /**
     * 最小视频编码码率
     * 该设置在 setAutoAdjustBitrate 处于 true 的情况下才会生效
     *
     */
    public int minVideoBitrate = 400;
    /**
     * 调整策略：设置SDK内部的码率调整算法
     * 只在 setAutoAdjustBitrate 为 true 的时候生效
     */
    public int autoAdjustStrategy;
    /**
     * 本地预览的角度
     * 0，竖屏，Home 键在画面正下方。1，手机横屏，Home 键在画面正右方。2，竖屏，Home 键在画面正上方。3，手机横屏，Home 键在画面正左方
     *
     */
    public int videoRotation;
    /**
     * 编码角度：推流器主页按键方向
     *
     */
    public int homeOrientation = 1;
    /**
     * 硬件加速
     */
    public int hardwareAcceleration = 1;
    /**
     * 是否开启硬件编码 main profile
     */
    public boolean enableVideoHardEncoderMainProfile;
    /**
     * 是否开启高分辨率采集模式
     * true：使用高分辨率模式
     * false：使用标准模式
     */
    public boolean enableHighResolutionCaptureMode;
    /**
     * 编码输出是否启用镜像
     */
    public boolean enableVideoEncoderXMirror;

    /**
     * Keeps the initialiser defaults, such as videoFps 20, homeOrientation 1 and
     * hardwareAcceleration 1.
     */
    public PusherVideoConfig() {

    }
    /**
     * Reads in the same order writeToParcel writes: four ints, a flag byte, six ints, then three
     * flag bytes. Moving a field in only one method shifts every later value. For example, writing
     * minVideoBitrate before maxVideoBitrate would read the default 400 back as the maximum and
     * 1000 as the minimum.
     */
    public PusherVideoConfig(Parcel in) {
        this.videoResolution = in.readInt();
        this.videoFps = in.readInt();
        this.videoEncodeGop = in.readInt();
        this.videoBitrate = in.readInt();
        // Any nonzero byte reads back as true, and writeToParcel only emits 1 or 0.
        this.enableAutoAdjustBitrate = in.readByte() != 0;
        this.maxVideoBitrate = in.readInt();
        this.minVideoBitrate = in.readInt();
        this.autoAdjustStrategy = in.readInt();
        this.videoRotation = in.readInt();
        this.homeOrientation = in.readInt();
        this.hardwareAcceleration = in.readInt();
        this.enableVideoHardEncoderMainProfile = in.readByte() != 0;
        this.enableHighResolutionCaptureMode = in.readByte() != 0;
        this.enableVideoEncoderXMirror = in.readByte() != 0;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When PatchProxy reports isSupported, a patched body has already run and nothing below is
        // written.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 19948, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeInt(this.videoResolution);
        dest.writeInt(this.videoFps);
        dest.writeInt(this.videoEncodeGop);
        dest.writeInt(this.videoBitrate);
        dest.writeByte(this.enableAutoAdjustBitrate ? (byte) 1 : (byte) 0);
        dest.writeInt(this.maxVideoBitrate);
        dest.writeInt(this.minVideoBitrate);
        dest.writeInt(this.autoAdjustStrategy);
        dest.writeInt(this.videoRotation);
        dest.writeInt(this.homeOrientation);
        dest.writeInt(this.hardwareAcceleration);
        dest.writeByte(this.enableVideoHardEncoderMainProfile ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableHighResolutionCaptureMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableVideoEncoderXMirror ? (byte) 1 : (byte) 0);
    }


    public static final Creator<PusherVideoConfig> CREATOR = new Creator<PusherVideoConfig>() {
        @Override
        public PusherVideoConfig createFromParcel(Parcel source) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 19949, new Class[]{Parcel.class}, PusherVideoConfig.class);
            // Uses the patch's instance when one is supplied, and otherwise the Parcel
            // constructor.
            return proxy.isSupported ? (PusherVideoConfig) proxy.result : new PusherVideoConfig(source);
        }

        @Override
        public PusherVideoConfig[] newArray(int size) {
            // Returns an array of the requested length with every slot null, which the Parcel then
            // fills.
            return new PusherVideoConfig[size];
        }
    };
}
