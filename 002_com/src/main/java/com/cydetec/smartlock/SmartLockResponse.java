/*
 * Carries the result of a lock command across Parcel boundaries: errno and error describe the
 * outcome, and data holds the lock's device data. Only errno, error and data go into the parcel,
 * in that order, so lockInfo comes back null on any copy rebuilt from a Parcel.
 */
package com.cydetec.smartlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.cydetec.smartlock.refactor.model.SmartLockDeviceData;

public class SmartLockResponse implements Parcelable {
    public int errno;
    public String error;
    public SmartLockDeviceData data;
    /** The lock the answer is about, when it was built from one (in this process only). */
    public SmartLockInfo lockInfo;

    public SmartLockResponse() {
    }

    /**
     * Needs a non-null info, because data is taken from it; both constructors therefore fill the
     * field that gets parcelled.
     */
    public SmartLockResponse(int errno, String error, SmartLockInfo info) {
        this.errno = errno;
        this.error = error;
        this.data = info.getDeviceData();
        this.lockInfo = info;
    }

    public SmartLockResponse(int errno, String error, SmartLockDeviceData deviceData) {
        this.errno = errno;
        this.error = error;
        this.data = deviceData;
    }

    /**
     * Reads must follow writeToParcel's order exactly (int, string, parcelable), or every later
     * field is read wrongly.
     */
    protected SmartLockResponse(Parcel in) {
        errno = in.readInt();
        error = in.readString();
        data = in.readParcelable(SmartLockDeviceData.class.getClassLoader());
    }

    public static final Creator<SmartLockResponse> CREATOR = new Creator<SmartLockResponse>() {
        @Override
        public SmartLockResponse createFromParcel(Parcel in) {
            return new SmartLockResponse(in);
        }

        @Override
        public SmartLockResponse[] newArray(int size) {
            return new SmartLockResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errno);
        dest.writeString(error);
        dest.writeParcelable(data, flags);
    }
}
