/*
 * Parcelable form of the device part of a report. CREATOR rebuilds an instance through the Parcel
 * constructor, which reads back what writeToParcel wrote.
 */
package com.ke.httpserver.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The device of a report (device): unique device id, brand and model.
 */
public class LJQDeviceInfoBean implements Parcelable {
    public String udid;
    public String brand;
    public String model;

    public LJQDeviceInfoBean() {
    }

    /**
     * The read order udid, brand, model must mirror writeToParcel. A null string written there
     * comes back as null here, so a missing id survives the trip.
     */
    protected LJQDeviceInfoBean(Parcel in) {
        udid = in.readString();
        brand = in.readString();
        model = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(udid);
        dest.writeString(brand);
        dest.writeString(model);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LJQDeviceInfoBean> CREATOR = new Creator<LJQDeviceInfoBean>() {
        @Override
        public LJQDeviceInfoBean createFromParcel(Parcel in) {
            return new LJQDeviceInfoBean(in);
        }

        @Override
        public LJQDeviceInfoBean[] newArray(int size) {
            return new LJQDeviceInfoBean[size];
        }
    };
}
