package com.ke.httpserver.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.ke.httpserver.LJQDigDependencyManager;

/**
 * The ids the tracking (dig) uploads of this install carry, so that a report can be joined with them.
 */
public class LJQDigQueryParams implements Parcelable {
    public String udid;
    public String uuid;
    public String ssid;
    public String duid;

    public LJQDigQueryParams() {
    }

    /**
     * The ids as they are now (LJQDigDependencyManager: device id, install id, session id, duid).
     */
    public static LJQDigQueryParams newInstance(Context context) {
        LJQDigQueryParams params = new LJQDigQueryParams();
        params.udid = LJQDigDependencyManager.getUdid();
        params.uuid = LJQDigDependencyManager.getIdfi();
        params.ssid = LJQDigDependencyManager.getSsid();
        params.duid = LJQDigDependencyManager.getDuid();
        return params;
    }

    protected LJQDigQueryParams(Parcel in) {
        udid = in.readString();
        uuid = in.readString();
        ssid = in.readString();
        duid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(udid);
        dest.writeString(uuid);
        dest.writeString(ssid);
        dest.writeString(duid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LJQDigQueryParams> CREATOR = new Creator<LJQDigQueryParams>() {
        @Override
        public LJQDigQueryParams createFromParcel(Parcel in) {
            return new LJQDigQueryParams(in);
        }

        @Override
        public LJQDigQueryParams[] newArray(int size) {
            return new LJQDigQueryParams[size];
        }
    };
}
