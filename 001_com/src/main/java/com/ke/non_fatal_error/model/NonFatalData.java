/*
 * Holds one non-fatal error report: the error bean plus the user, friendship, app, device, system
 * and runtime beans. It can be serialised by Gson, where customErrorBean is written under the key
 * "error" and the other fields under their own names. It can also be sent through an Android
 * Parcel. The Parcel constructor and writeToParcel must handle the seven fields in the same order,
 * and CREATOR rebuilds instances through that constructor.
 */
package com.ke.non_fatal_error.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ke.httpserver.bean.LJQAPPInfoBean;
import com.ke.httpserver.bean.LJQDeviceInfoBean;
import com.ke.httpserver.bean.LJQFriendshipBean;
import com.ke.httpserver.bean.LJQRuntimeInfoBean;
import com.ke.httpserver.bean.LJQSystemInfoBean;
import com.ke.httpserver.bean.LJQUserInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class NonFatalData implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @SerializedName("error")
    public LJCustomErrorBean customErrorBean;
    public LJQUserInfo user;
    public LJQFriendshipBean friendship;
    public LJQAPPInfoBean app;
    public LJQDeviceInfoBean device;
    public LJQSystemInfoBean system;
    public LJQRuntimeInfoBean runtime;

    public NonFatalData() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, loading each nested bean
     * with its own class's class loader; a field written as null reads back as null.
     */
    public NonFatalData(Parcel in) {
        customErrorBean = in.readParcelable(LJCustomErrorBean.class.getClassLoader());
        user = in.readParcelable(LJQUserInfo.class.getClassLoader());
        friendship = in.readParcelable(LJQFriendshipBean.class.getClassLoader());
        app = in.readParcelable(LJQAPPInfoBean.class.getClassLoader());
        device = in.readParcelable(LJQDeviceInfoBean.class.getClassLoader());
        system = in.readParcelable(LJQSystemInfoBean.class.getClassLoader());
        runtime = in.readParcelable(LJQRuntimeInfoBean.class.getClassLoader());
    }

    public static final Creator<NonFatalData> CREATOR = new Creator<NonFatalData>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public NonFatalData createFromParcel(Parcel in) {
            // If PatchProxy reports the call as supported, its result replaces the normal body;
            // otherwise a new instance is read from the parcel.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 25637,
                    new Class[]{Parcel.class}, NonFatalData.class);
            if (result.isSupported) {
                return (NonFatalData) result.result;
            }

            return new NonFatalData(in);
        }

        @Override
        public NonFatalData[] newArray(int size) {
            return new NonFatalData[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Same hook as in CREATOR: a supported proxy call skips all writing.
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 25636,
                new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The order must match the Parcel constructor; writeParcelable also accepts null fields.
        parcel.writeParcelable(customErrorBean, flags);
        parcel.writeParcelable(user, flags);
        parcel.writeParcelable(friendship, flags);
        parcel.writeParcelable(app, flags);
        parcel.writeParcelable(device, flags);
        parcel.writeParcelable(system, flags);
        parcel.writeParcelable(runtime, flags);
    }
}
