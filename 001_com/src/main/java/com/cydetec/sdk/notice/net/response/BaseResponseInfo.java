/*
 * Carries an error code and message across Android Parcels. writeToParcel writes errno and then
 * error, the Parcel constructor reads them back in that same order, and CREATOR rebuilds instances
 * on the receiving side. writeToParcel and createFromParcel first ask PatchProxy whether a patch
 * held in changeQuickRedirect handles the call, and run their own body only when it does not.
 */
package com.cydetec.sdk.notice.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * @description: 基础response
 */
public class BaseResponseInfo implements Parcelable {
    /**
     * Shared by the whole class and passed to every PatchProxy call here; while it holds no patch,
     * the proxied methods run their plain logic.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String error;

    public int errno;

    public BaseResponseInfo() {
    }

    /**
     * Reads the int before the string, exactly as writeToParcel writes them; swapping the order on
     * either side alone would misread the stream.
     */
    public BaseResponseInfo(Parcel in) {
        errno = in.readInt();
        error = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 68961, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeInt(errno);
        dest.writeString(error);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseResponseInfo> CREATOR = new Creator<BaseResponseInfo>() {
        @Override
        public BaseResponseInfo createFromParcel(Parcel in) {
            ChangeQuickRedirect patchRedirect = changeQuickRedirect;
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{in}, this, patchRedirect, false, 68962, new Class[]{Parcel.class}, BaseResponseInfo.class);
            if (proxy.isSupported) {
                return (BaseResponseInfo) proxy.result;
            }
            return new BaseResponseInfo(in);
        }

        @Override
        public BaseResponseInfo[] newArray(int size) {
            return new BaseResponseInfo[size];
        }
    };

}
