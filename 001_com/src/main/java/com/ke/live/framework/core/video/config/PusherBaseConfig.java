/*
 * Holds the common pusher options (focus, zoom, watermark position, mirroring, pause behaviour,
 * beauty levels and RTMP retry settings) and carries them across a Parcel. Field initialisers
 * supply the defaults a new instance starts with. The Parcel constructor then overwrites every
 * field in the order writeToParcel wrote them. PusherConfig.updatePusherConfig copies a subset of
 * these fields into the SDK config.
 */
package com.ke.live.framework.core.video.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Description:
 * 基础公共设置
 **/
public class PusherBaseConfig implements Parcelable {
    /**
     * Static hook read by every PatchProxy call in this class, CREATOR's included.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 设置 SDK 是否开启手动对焦功能
     * - true：开启手动对焦
     * - false：关闭手动对焦
     */
    public boolean enableTouchFocus;
    /**
     * 是否开启缩放
     */
    public boolean enableZoom;
    /**
     * 水印图片的路径
     */
    public String watermarkUrl = "";
    /**
     * 水印图片的左上角 x、y 坐标
     */
    public int watermarkX = 0;
    public int watermarkY = 0;
    /**
     * 本地画面镜像类型
     */
    public int localVideoMirrorType = 0;
    /**
     * 暂停推流时的背景图路径，以及背景图的播放时长与帧率
     */
    public String pauseImgUrl = "";
    /**
     * PusherConfig sends these two together as setPauseImg(pauseImgTime, pauseImgFps), so an
     * untouched instance passes 300 and 10.
     */
    public int pauseImgTime = 300;
    public int pauseImgFps = 10;
    /**
     * 暂停推流时的视频编码策略
     */
    public int pauseFlag = 1;
    /**
     * 美颜级别
     */
    public int beautyLevel = 0;
    /**
     * 设置美颜（磨皮）的风格，共有三种风格 “光滑”、“自然”、“朦胧” 可供选择
     */
    public int beautyStyle = 0;
    /**
     * 设置美白的级别，0 表示关闭
     */
    public int whiteningLevel = 0;
    /**
     * 红润级别
     */
    public int ruddyLevel = 0;
    /**
     * 设置 RTMP 请求的重试次数
     */
    public int connectRetryCount = 3;
    /**
     * 设置 RTMP 请求的重试时间间隔
     */
    public int connectRetryInterval = 3;

    /**
     * Keeps the initialiser defaults, for example connectRetryCount 3, connectRetryInterval 3 and
     * pauseFlag 1.
     */
    public PusherBaseConfig(){

    }
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When PatchProxy reports isSupported, a patched body has already run and nothing below is
        // written.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 19943, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The order is two flag bytes, watermarkUrl, three ints, pauseImgUrl, then nine ints. The
        // Parcel constructor reads exactly this sequence, so both methods must change together.
        dest.writeByte(this.enableTouchFocus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableZoom ? (byte) 1 : (byte) 0);
        // writeString accepts null, and a null written here reads back as null. After
        // unparcelling, either URL field can therefore be null, even though the no-arg constructor
        // starts both non-null.
        dest.writeString(this.watermarkUrl);
        dest.writeInt(this.watermarkX);
        dest.writeInt(this.watermarkY);
        dest.writeInt(this.localVideoMirrorType);
        dest.writeString(this.pauseImgUrl);
        dest.writeInt(this.pauseImgTime);
        dest.writeInt(this.pauseImgFps);
        dest.writeInt(this.pauseFlag);
        dest.writeInt(this.beautyLevel);
        dest.writeInt(this.beautyStyle);
        dest.writeInt(this.whiteningLevel);
        dest.writeInt(this.ruddyLevel);
        dest.writeInt(this.connectRetryCount);
        dest.writeInt(this.connectRetryInterval);
    }

    public PusherBaseConfig(Parcel in) {
        this.enableTouchFocus = in.readByte() != 0;
        this.enableZoom = in.readByte() != 0;
        // Field initialisers run before this body, so each assignment below replaces its default
        // with the parcelled value.
        this.watermarkUrl = in.readString();
        this.watermarkX = in.readInt();
        this.watermarkY = in.readInt();
        this.localVideoMirrorType = in.readInt();
        this.pauseImgUrl = in.readString();
        this.pauseImgTime = in.readInt();
        this.pauseImgFps = in.readInt();
        this.pauseFlag = in.readInt();
        this.beautyLevel = in.readInt();
        this.beautyStyle = in.readInt();
        this.whiteningLevel = in.readInt();
        this.ruddyLevel = in.readInt();
        this.connectRetryCount = in.readInt();
        this.connectRetryInterval = in.readInt();

    }

    public static final Creator<PusherBaseConfig> CREATOR = new Creator<PusherBaseConfig>() {
        @Override
        public PusherBaseConfig createFromParcel(Parcel source) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 19944, new Class[]{Parcel.class}, PusherBaseConfig.class);
            // Uses the patch's instance when one is supplied, and otherwise the Parcel
            // constructor.
            return proxy.isSupported ? (PusherBaseConfig) proxy.result : new PusherBaseConfig(source);
        }

        @Override
        public PusherBaseConfig[] newArray(int size) {
            return new PusherBaseConfig[size];
        }
    };

}
