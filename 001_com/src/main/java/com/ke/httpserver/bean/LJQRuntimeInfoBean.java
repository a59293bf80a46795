/*
 * Parcelable runtime part of a report. Because it nests a LJQMemoryInfoBean among its own fields,
 * writeToParcel and the Parcel constructor must keep the same five steps in the same order: start
 * time, architecture, root flag, memory, storage.
 */
package com.ke.httpserver.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The running process of a report (runtime): start time (ms), CPU architecture, root flag, memory and total storage (bytes).
 */
public class LJQRuntimeInfoBean implements Parcelable {
    public long app_start_time;
    public String cpu_arch;
    public boolean jailbroken;
    public LJQMemoryInfoBean memory;
    public long storage;

    public LJQRuntimeInfoBean() {
    }

    protected LJQRuntimeInfoBean(Parcel in) {
        app_start_time = in.readLong();
        cpu_arch = in.readString();
        // The flag travels as one byte, written as 1 or 0. Any nonzero byte reads back as true.
        jailbroken = in.readByte() != 0;
        // readParcelable uses the LJQMemoryInfoBean class loader to find its CREATOR. A memory
        // left null on the writing side comes back null.
        memory = in.readParcelable(LJQMemoryInfoBean.class.getClassLoader());
        storage = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(app_start_time);
        dest.writeString(cpu_arch);
        dest.writeByte((byte) (jailbroken ? 1 : 0));
        dest.writeParcelable(memory, flags);
        dest.writeLong(storage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LJQRuntimeInfoBean> CREATOR = new Creator<LJQRuntimeInfoBean>() {
        @Override
        public LJQRuntimeInfoBean createFromParcel(Parcel in) {
            return new LJQRuntimeInfoBean(in);
        }

        @Override
        public LJQRuntimeInfoBean[] newArray(int size) {
            return new LJQRuntimeInfoBean[size];
        }
    };
}
