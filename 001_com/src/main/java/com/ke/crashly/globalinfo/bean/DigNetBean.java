/*
 * Top-level payload of the global info upload: a framework version, a platform, a timestamp and a
 * list of Infos records. It can also travel through an Android Parcel. writeToParcel and the
 * Parcel constructor must handle the four fields in the same order, or each value lands in the
 * wrong field.
 */
package com.ke.crashly.globalinfo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DigNetBean implements Parcelable {
    /**
     * 基础框架版本号
     */
    public String cydetec_base_framework;
    /**
     * APP平台类型
     */
    public String platform;
    private long timestamp;
    private List<Infos> list;

    public void setCydetec_base_framework(String cydetec_base_framework) {
        this.cydetec_base_framework = cydetec_base_framework;
    }

    public String getCydetec_base_framework() {
        return cydetec_base_framework;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setList(List<Infos> list) {
        this.list = list;
    }

    public List<Infos> getList() {
        return list;
    }

    //----------------------Parcelable------------------------------

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cydetec_base_framework);
        dest.writeString(this.platform);
        dest.writeLong(this.timestamp);
        dest.writeList(this.list);
    }

    public DigNetBean() {
    }

    public DigNetBean(Parcel in) {
        this.cydetec_base_framework = in.readString();
        this.platform = in.readString();
        this.timestamp = in.readLong();
        // The list is created first because readList adds into the list it is given rather than
        // returning a new one.
        this.list = new ArrayList<>();
        in.readList(this.list, Infos.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds a DigNetBean from a Parcel.
     */
    public static final Parcelable.Creator<DigNetBean> CREATOR = new Parcelable.Creator<DigNetBean>() {
        @Override
        public DigNetBean createFromParcel(Parcel source) {
            return new DigNetBean(source);
        }

        @Override
        public DigNetBean[] newArray(int size) {
            return new DigNetBean[size];
        }
    };
}
