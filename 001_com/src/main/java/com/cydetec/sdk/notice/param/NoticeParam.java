/*
 * Holds the identity, environment and connection settings used to start the notice component, and
 * moves them across Parcels. writeToParcel writes seventeen fields in a fixed order, the Parcel
 * constructor reads them back in that order, and CREATOR builds instances from incoming Parcels.
 * The nested OauthInfo travels through its own Parcelable support. equals and hashCode cover the
 * same seventeen fields. writeToParcel, equals, hashCode and createFromParcel first let PatchProxy
 * hand the call to a patch in changeQuickRedirect, and fall through to their own body when no
 * patch claims it.
 */
package com.cydetec.sdk.notice.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;
import java.util.Objects;

/**
 * @description: Notice初始化needed参数
 */
public class NoticeParam implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String ucid;

    /*
     * debug环境标志位
     */
    public boolean isDebugEnv;

    /*
     * 服务器环境
     */
    public int serverEnv;

    public String ua;

    public String appId;

    public String appKey;

    public String token;

    public String deviceId;

    public String cityCode;

    public OauthInfo oauthInfo;

    public long timeDifference;

    public boolean userNewNetApi;

    public boolean needUploadAppEvent;

    /**
     * 本地时间与服务器时间差
     */
    public long mTimeDifference;

    /**
     * ssl开关
     */
    public boolean isSSLEnable;

    /**
     * 是否证书验证
     */
    public boolean isCheckCrt;

    /**
     * 初始化时是否需要initLongLink
     */
    public boolean needInitLongLink;

    public List<PollConfig> mPollConfig;

    /**
     * Reads the fields in the exact order writeToParcel writes them. Each boolean comes back from
     * a single byte, and any nonzero byte means true.
     */
    public NoticeParam(Parcel in) {
        ucid = in.readString();
        isDebugEnv = in.readByte() != 0;
        serverEnv = in.readInt();
        ua = in.readString();
        appId = in.readString();
        appKey = in.readString();
        token = in.readString();
        deviceId = in.readString();
        cityCode = in.readString();
        // Uses OauthInfo's class loader so the nested Parcelable can be resolved. The value comes
        // back null when null was written.
        oauthInfo = in.readParcelable(OauthInfo.class.getClassLoader());
        timeDifference = in.readLong();
        userNewNetApi = in.readByte() != 0;
        needUploadAppEvent = in.readByte() != 0;
        mTimeDifference = in.readLong();
        isSSLEnable = in.readByte() != 0;
        isCheckCrt = in.readByte() != 0;
        needInitLongLink = in.readByte() != 0;
    }

    /**
     * The short form leaves oauthInfo and cityCode null and timeDifference 0. It fixes
     * needUploadAppEvent, isSSLEnable and isCheckCrt to false and needInitLongLink to true.
     */
    public NoticeParam(String ucid, boolean isDebugEnv, int serverEnv, String token, String appId,
                       String appKey, String ua, String deviceId
    ) {
        this.ucid = ucid;
        this.isDebugEnv = isDebugEnv;
        this.serverEnv = serverEnv;
        this.token = token;
        this.appId = appId;
        this.appKey = appKey;
        this.ua = ua;
        this.deviceId = deviceId;
        this.needUploadAppEvent = false;
        this.mTimeDifference = 0;
        this.isSSLEnable = false;
        this.isCheckCrt = false;
        this.needInitLongLink = true;
    }

    /**
     * Same as the short form, except the caller supplies oauthInfo, mTimeDifference and the SSL,
     * certificate and long-link switches. needUploadAppEvent is still forced to false, and
     * cityCode and timeDifference keep their defaults.
     */
    public NoticeParam(String ucid, boolean isDebugEnv, int serverEnv, String token, String appId,
                       String appKey, String ua, String deviceId, OauthInfo oauthInfo, long mTimeDifference, boolean isSSLEnable, boolean isCheckCrt, boolean needInitLongLink
    ) {
        this.ucid = ucid;
        this.isDebugEnv = isDebugEnv;
        this.serverEnv = serverEnv;
        this.token = token;
        this.appId = appId;
        this.appKey = appKey;
        this.ua = ua;
        this.deviceId = deviceId;
        this.oauthInfo = oauthInfo;
        this.needUploadAppEvent = false;
        this.mTimeDifference = mTimeDifference;
        this.isSSLEnable = isSSLEnable;
        this.isCheckCrt = isCheckCrt;
        this.needInitLongLink = needInitLongLink;
    }

    /**
     * Without a patch, the objects must have the same runtime class. The nine primitive fields are
     * then compared directly and the eight reference fields with Objects.equals, so two nulls
     * count as equal. oauthInfo is compared through OauthInfo.equals.
     */
    @Override
    public boolean equals(Object o) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, patchRedirect, false, 68964, new Class[]{Object.class}, boolean.class);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        if (this == o) {
            return true;
        }
        // Comparing getClass means an instance of a subclass never equals a plain NoticeParam,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NoticeParam that = (NoticeParam) o;
        return !(isDebugEnv != that.isDebugEnv ||
                serverEnv != that.serverEnv ||
                timeDifference != that.timeDifference ||
                userNewNetApi != that.userNewNetApi ||
                needUploadAppEvent != that.needUploadAppEvent ||
                mTimeDifference != that.mTimeDifference ||
                isSSLEnable != that.isSSLEnable ||
                isCheckCrt != that.isCheckCrt ||
                needInitLongLink != that.needInitLongLink ||
                !Objects.equals(ucid, that.ucid) ||
                !Objects.equals(ua, that.ua) ||
                !Objects.equals(appId, that.appId) ||
                !Objects.equals(appKey, that.appKey) ||
                !Objects.equals(token, that.token) ||
                !Objects.equals(deviceId, that.deviceId) ||
                !Objects.equals(cityCode, that.cityCode) ||
                !Objects.equals(oauthInfo, that.oauthInfo));
    }

    /**
     * Hashes the same seventeen fields that equals compares, so equal objects always get equal
     * hashes. Objects.hash boxes the primitive fields.
     */
    @Override
    public int hashCode() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 68965, new Class[0], int.class);
        return proxy.isSupported ? (int) proxy.result : Objects.hash(ucid, isDebugEnv, serverEnv, ua, appId, appKey, token, deviceId,
                cityCode, oauthInfo, timeDifference, userNewNetApi, needUploadAppEvent, mTimeDifference, isSSLEnable, isCheckCrt, needInitLongLink);
    }

    /**
     * 是否是 debug package
     */
    public boolean isDebugPackage() {
        // Only serverEnv values 1 and 4 count as non-debug. For example, 1 or 4 returns false,
        // while 0 or 2 returns true. isDebugEnv takes no part in this check.
        return serverEnv != 1 && serverEnv != 4;
    }

    /**
     * The field order here is the contract the Parcel constructor depends on, so a new field must
     * go in at the same position on both sides. flags is passed on to the nested oauthInfo write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 68963, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(ucid);
        // Each boolean is written as one byte, 1 or 0, which matches the readByte() != 0 checks on
        // the read side.
        dest.writeByte((byte) (isDebugEnv ? 1 : 0));
        dest.writeInt(serverEnv);
        dest.writeString(ua);
        dest.writeString(appId);
        dest.writeString(appKey);
        dest.writeString(token);
        dest.writeString(deviceId);
        dest.writeString(cityCode);
        dest.writeParcelable(oauthInfo, flags);
        dest.writeLong(timeDifference);
        dest.writeByte((byte) (userNewNetApi ? 1 : 0));
        dest.writeByte((byte) (needUploadAppEvent ? 1 : 0));
        dest.writeLong(mTimeDifference);
        dest.writeByte(isSSLEnable ? (byte) 1 : (byte) 0);
        dest.writeByte(isCheckCrt ? (byte) 1 : (byte) 0);
        dest.writeByte(needInitLongLink ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel. A patch may supply the object;
     * otherwise the Parcel constructor does the reading.
     */
    public static final Creator<NoticeParam> CREATOR = new Creator<NoticeParam>() {
        @Override
        public NoticeParam createFromParcel(Parcel in) {
            ChangeQuickRedirect patchRedirect = changeQuickRedirect;
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{in}, this, patchRedirect, false, 68966, new Class[]{Parcel.class}, NoticeParam.class);
            if (proxy.isSupported) {
                return (NoticeParam) proxy.result;
            }
            return new NoticeParam(in);
        }

        @Override
        public NoticeParam[] newArray(int size) {
            return new NoticeParam[size];
        }
    };
}
