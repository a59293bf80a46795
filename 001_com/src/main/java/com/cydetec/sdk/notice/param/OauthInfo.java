/*
 * Holds a token set (access and refresh tokens, token type, user id, update time and expiry value)
 * and carries it across Parcels, including when nested inside NoticeParam. writeToParcel and the
 * Parcel constructor agree on one field order, and CREATOR rebuilds instances from that layout.
 * equals and hashCode cover all six fields. writeToParcel, equals, hashCode and createFromParcel
 * first let PatchProxy route the call to a patch in changeQuickRedirect.
 */
package com.cydetec.sdk.notice.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Objects;

public class OauthInfo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String access_token;
    public long update_time;
    public long expires_in;
    public String refresh_token;
    public String token_type;
    public String user_id;

    /**
     * Leaves every field null or 0, for callers that assign the public fields directly.
     */
    public OauthInfo() {
    }

    /**
     * The order is one string, two longs, then three strings, mirroring writeToParcel. Reading a
     * long where a string was written would shift and corrupt every later field.
     */
    public OauthInfo(Parcel in) {
        access_token = in.readString();
        update_time = in.readLong();
        expires_in = in.readLong();
        refresh_token = in.readString();
        token_type = in.readString();
        user_id = in.readString();
    }

    public OauthInfo(String access_token, long update_time, long expires_in, String refresh_token, String token_type, String user_id) {
        this.access_token = access_token;
        this.update_time = update_time;
        this.expires_in = expires_in;
        this.refresh_token = refresh_token;
        this.token_type = token_type;
        this.user_id = user_id;
    }

    /**
     * Without a patch, the objects must share the same runtime class. The two longs are then
     * compared with != and the four strings with Objects.equals, so null matches null.
     */
    @Override
    public boolean equals(Object o) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, patchRedirect, false, 68968, new Class[]{Object.class}, boolean.class);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OauthInfo oauthInfo = (OauthInfo) o;
        return !(update_time != oauthInfo.update_time ||
                expires_in != oauthInfo.expires_in ||
                !Objects.equals(access_token, oauthInfo.access_token) ||
                !Objects.equals(refresh_token, oauthInfo.refresh_token) ||
                !Objects.equals(token_type, oauthInfo.token_type) ||
                !Objects.equals(user_id, oauthInfo.user_id));
    }

    /**
     * Hashes the same six fields that equals compares, so equal instances always produce the same
     * hash.
     */
    @Override
    public int hashCode() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 68969, new Class[0], int.class);
        return proxy.isSupported ? (int) proxy.result : Objects.hash(access_token, update_time,
                expires_in, refresh_token, token_type, user_id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 68967, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(access_token);
        dest.writeLong(update_time);
        dest.writeLong(expires_in);
        dest.writeString(refresh_token);
        dest.writeString(token_type);
        dest.writeString(user_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static field under the name CREATOR. NoticeParam's readParcelable
     * call locates it through the OauthInfo class loader.
     */
    public static final Creator<OauthInfo> CREATOR = new Creator<OauthInfo>() {
        @Override
        public OauthInfo createFromParcel(Parcel in) {
            ChangeQuickRedirect patchRedirect = changeQuickRedirect;
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{in}, this, patchRedirect, false, 68970, new Class[]{Parcel.class}, OauthInfo.class);
            if (proxy.isSupported) {
                return (OauthInfo) proxy.result;
            }
            return new OauthInfo(in);
        }

        @Override
        public OauthInfo[] newArray(int size) {
            return new OauthInfo[size];
        }
    };
}
