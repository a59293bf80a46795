/*
 * Parcelable user part of a report. CREATOR rebuilds it from a Parcel by reading the three strings
 * that writeToParcel wrote.
 */
package com.ke.httpserver.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The logged-in user of a report (user): name, phone and user id.
 */
public class LJQUserInfo implements Parcelable {
    public String name;
    public String phone;
    public String userid;

    public LJQUserInfo() {
    }

    /**
     * Reads name, phone and userid in writeToParcel's order. All three are strings, so a mismatch
     * would not fail; it would put each value in the wrong field.
     */
    protected LJQUserInfo(Parcel in) {
        name = in.readString();
        phone = in.readString();
        userid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(userid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LJQUserInfo> CREATOR = new Creator<LJQUserInfo>() {
        @Override
        public LJQUserInfo createFromParcel(Parcel in) {
            return new LJQUserInfo(in);
        }

        @Override
        public LJQUserInfo[] newArray(int size) {
            return new LJQUserInfo[size];
        }
    };
}
