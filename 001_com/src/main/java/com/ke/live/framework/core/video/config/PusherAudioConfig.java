/*
 * Holds the pusher's audio options as public fields and carries them across an Android Parcel.
 * writeToParcel and the Parcel constructor must visit the fields in the same order, and CREATOR
 * builds instances through that constructor. PusherConfig.updatePusherConfig copies these values
 * onto a TXLivePushConfig whenever its audioConfig is non-null.
 */
package com.ke.live.framework.core.video.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Description:
 * 推流端音频设置
 **/
public class PusherAudioConfig implements Parcelable {
    /**
     * Static hook read by every PatchProxy call in this class, including the one inside CREATOR.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 音频-采样率
     */
    public int audioSampleRate;
    /**
     * 音频-声道数：1或2，取值2时，一般左右声道各传输一路音频
     */
    public int audioChannels;
    /**
     * 混音模式
     * true：上行只推流自己麦克风采集到的声音
     * false：麦克风和主播的音乐混音之后上行
     * */
    public boolean enablePureAudioPush;
    /**
     * 回声消除
     * 设置是否启用声学回声消除(Acoustic Echo Cancellation)
     */
    public boolean enableAEC;
    /**
     * 自动增益
     * 设置是否启用自动增益(Auto Gain Control)
     */
    public boolean enableAGC;
    /**
     * 噪音抑制
     * 设置是否启用自动噪声抑制(Auto Noise Suppression)
     */
    public boolean enableANS;
    /**
     * 音量类型：有效值为VOLUME_TYPE_MEDIA 和 VOLUME_TYPE_VOICECALL
     */
    public int volumeType;
    /**
     * 开启本地混音的耳返
     */
    public boolean enableAudioEarMonitor;
    /**
     * 开启静音推流，true = 不推流，false = 推流
     */
    public boolean enableMuteAudio;
    /**
     * Leaves every field at 0 or false, so nothing here chooses a sample rate, a channel count or
     * a volumeType.
     */
    public PusherAudioConfig(){

    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When PatchProxy reports isSupported, a patched body has already run and nothing below is
        // written.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 19941, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The layout is two ints, four flag bytes, the volumeType int, then two flag bytes. The
        // Parcel constructor reads the same sequence, so a reorder in one method must be mirrored
        // in the other, or values land in the wrong fields.
        dest.writeInt(this.audioSampleRate);
        dest.writeInt(this.audioChannels);
        dest.writeByte(this.enablePureAudioPush ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableAEC ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableAGC ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableANS ? (byte) 1 : (byte) 0);
        dest.writeInt(this.volumeType);
        dest.writeByte(this.enableAudioEarMonitor ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableMuteAudio ? (byte) 1 : (byte) 0);
    }

    public PusherAudioConfig(Parcel in) {
        this.audioSampleRate = in.readInt();
        this.audioChannels = in.readInt();
        // Any nonzero byte reads back as true, and writeToParcel only ever emits 1 or 0.
        this.enablePureAudioPush = in.readByte() != 0;
        this.enableAEC = in.readByte() != 0;
        this.enableAGC = in.readByte() != 0;
        this.enableANS = in.readByte() != 0;
        this.volumeType = in.readInt();
        this.enableAudioEarMonitor = in.readByte() != 0;
        this.enableMuteAudio = in.readByte() != 0;
    }

    public static final Creator<PusherAudioConfig> CREATOR = new Creator<PusherAudioConfig>() {
        @Override
        public PusherAudioConfig createFromParcel(Parcel source) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 19942, new Class[]{Parcel.class}, PusherAudioConfig.class);
            // Uses the patch's instance when one is supplied, and otherwise the Parcel
            // constructor.
            return proxy.isSupported ? (PusherAudioConfig) proxy.result : new PusherAudioConfig(source);
        }

        @Override
        public PusherAudioConfig[] newArray(int size) {
            return new PusherAudioConfig[size];
        }
    };
}
