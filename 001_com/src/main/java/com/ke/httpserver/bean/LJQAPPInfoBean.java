/*
 * Carries the app part of a report between processes or components as a Parcelable: writeToParcel
 * writes the three strings, and the Parcel constructor reads them back in the same order.
 */
package com.ke.httpserver.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app of a report (app): package name, version name and version code.
 */
public class LJQAPPInfoBean implements Parcelable {
    public String identifier;  // 包名
    public String release_version;  // 版本号
    public String build_version;  // 编译版本号

    public LJQAPPInfoBean() {
    }

    /**
     * The read order identifier, release_version, build_version must match writeToParcel, because
     * a Parcel carries no field names and a mismatch would swap the values without failing.
     */
    protected LJQAPPInfoBean(Parcel in) {
        identifier = in.readString();
        release_version = in.readString();
        build_version = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(release_version);
        dest.writeString(build_version);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LJQAPPInfoBean> CREATOR = new Creator<LJQAPPInfoBean>() {
        @Override
        public LJQAPPInfoBean createFromParcel(Parcel in) {
            return new LJQAPPInfoBean(in);
        }

        @Override
        public LJQAPPInfoBean[] newArray(int size) {
            return new LJQAPPInfoBean[size];
        }
    };
}
