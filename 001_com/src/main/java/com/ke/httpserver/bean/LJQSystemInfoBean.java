/*
 * Parcelable system part of a report: two strings that writeToParcel writes and the Parcel
 * constructor reads back in the same order, release_version before rom_version.
 */
package com.ke.httpserver.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The system of a report (system): Android release and ROM build id.
 */
public class LJQSystemInfoBean implements Parcelable {
    public String release_version;
    public String rom_version;

    public LJQSystemInfoBean() {
    }

    /**
     * Reversing this order or writeToParcel's would silently swap the Android release and the ROM
     * build id, since both are plain strings.
     */
    protected LJQSystemInfoBean(Parcel in) {
        release_version = in.readString();
        rom_version = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(release_version);
        dest.writeString(rom_version);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LJQSystemInfoBean> CREATOR = new Creator<LJQSystemInfoBean>() {
        @Override
        public LJQSystemInfoBean createFromParcel(Parcel in) {
            return new LJQSystemInfoBean(in);
        }

        @Override
        public LJQSystemInfoBean[] newArray(int size) {
            return new LJQSystemInfoBean[size];
        }
    };
}
