/*
 * Parcelable pair of byte counts: writeToParcel writes size and then free as longs, and the Parcel
 * constructor reads them in that order.
 */
package com.ke.httpserver.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Memory of the device in bytes: total (size) and available (free).
 */
public class LJQMemoryInfoBean implements Parcelable {
    public long size;
    public long free;

    public LJQMemoryInfoBean() {
    }

    /**
     * Both fields are primitives, so nothing here can be null, and an unset bean travels as 0 and
     * 0.
     */
    protected LJQMemoryInfoBean(Parcel in) {
        size = in.readLong();
        free = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(size);
        dest.writeLong(free);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LJQMemoryInfoBean> CREATOR = new Creator<LJQMemoryInfoBean>() {
        @Override
        public LJQMemoryInfoBean createFromParcel(Parcel in) {
            return new LJQMemoryInfoBean(in);
        }

        @Override
        public LJQMemoryInfoBean[] newArray(int size) {
            return new LJQMemoryInfoBean[size];
        }
    };
}
