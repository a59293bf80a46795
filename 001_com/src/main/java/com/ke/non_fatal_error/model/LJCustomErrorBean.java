/*
 * Carries the error part of a non-fatal report in public mutable fields, which
 * NonFatalErrorClient.upload fills. It can be put into a Parcel. The Parcel constructor reads the
 * fields in the order writeToParcel writes them, and CREATOR builds single instances and arrays
 * from that.
 */
package com.ke.non_fatal_error.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The error part of a non-fatal error report: where, which error, what, its stack, its domain and code, and when. */
public class LJCustomErrorBean implements Parcelable {
    public String tag;
    public String errorNum;
    public String msg;
    public String customJson;
    public String stackTrace;
    public String page;
    public long timestamp;
    public String customErrorDomain;
    public int customErrorCode;

    public LJCustomErrorBean() {
    }

    /**
     * Reads must match writeToParcel in order and type. A new field goes at the same position in
     * both, or every later field reads shifted data.
     */
    protected LJCustomErrorBean(Parcel in) {
        tag = in.readString();
        errorNum = in.readString();
        msg = in.readString();
        customJson = in.readString();
        stackTrace = in.readString();
        page = in.readString();
        timestamp = in.readLong();
        customErrorDomain = in.readString();
        customErrorCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag);
        dest.writeString(errorNum);
        dest.writeString(msg);
        dest.writeString(customJson);
        dest.writeString(stackTrace);
        dest.writeString(page);
        dest.writeLong(timestamp);
        dest.writeString(customErrorDomain);
        dest.writeInt(customErrorCode);
    }

    @Override
    public int describeContents() {
        // 0 because the fields hold only strings, a long and an int, and no file descriptors.
        return 0;
    }

    public static final Creator<LJCustomErrorBean> CREATOR = new Creator<LJCustomErrorBean>() {
        @Override
        public LJCustomErrorBean createFromParcel(Parcel in) {
            return new LJCustomErrorBean(in);
        }

        @Override
        public LJCustomErrorBean[] newArray(int size) {
            return new LJCustomErrorBean[size];
        }
    };
}
