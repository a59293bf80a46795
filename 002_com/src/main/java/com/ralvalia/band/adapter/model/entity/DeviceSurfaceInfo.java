/*
 * Holds one watch-face entry: its ids, whether it is installed or selected, an image name, a
 * colour, and raw layout and bitmap bytes. It implements Android's Parcelable so it can pass
 * through Intents or Bundles. writeToParcel and the Parcel constructor must read and write the
 * fields in the same order.
 */
package com.ralvalia.band.adapter.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设备表盘信息
 */
public class DeviceSurfaceInfo implements Parcelable {

    public int id;
    public boolean installed;
    public boolean selected;
    public int ryId;
    public String bmpName;
    public byte[] layoutBytes;
    public byte[] bmpBytes;
    public int itemColor;
    public int bmpId;


    public DeviceSurfaceInfo() {
    }

    public int getId() {
        return id;
    }

    /**
     * 是否安装
     */
    public boolean isInstalled() {
        return installed;
    }

    /**
     * 是否选择
     */
    public boolean isSelected() {
        return selected;
    }

    public int getRyId() {
        return ryId;
    }

    /**
     * 图片名称
     */
    public String getBmpName() {
        // The getter returns an empty string in place of null, but the raw field and a parcel
        // round trip keep the null.
        if (bmpName == null) return "";
        return bmpName;
    }

    /**
     * layout 数据
     */
    public byte[] getLayoutBytes() {
        // Returns the array the object holds, so changing its bytes changes this object too.
        return layoutBytes;
    }

    /**
     * 对应 bmp 文件
     */
    public byte[] getBmpBytes() {
        return bmpBytes;
    }

    public int getItemColor() {
        return itemColor;
    }

    public int getBmpId() {
        return bmpId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setRyId(int ryId) {
        this.ryId = ryId;
    }

    public void setBmpName(String bmpName) {
        this.bmpName = bmpName;
    }

    public void setLayoutBytes(byte[] layoutBytes) {
        this.layoutBytes = layoutBytes;
    }

    public void setBmpBytes(byte[] bmpBytes) {
        this.bmpBytes = bmpBytes;
    }

    public void setItemColor(int itemColor) {
        this.itemColor = itemColor;
    }

    public void setBmpId(int bmpId) {
        this.bmpId = bmpId;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back in the same
        // order. A new field must be added at the same position in both, or every value after it
        // is read into the wrong field.
        dest.writeInt(this.id);
        // Parcel has no single boolean call used here, so each flag is written as a byte of 1 or
        // 0.
        dest.writeByte(this.installed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ryId);
        dest.writeString(this.bmpName);
        dest.writeByteArray(this.layoutBytes);
        dest.writeByteArray(this.bmpBytes);
        dest.writeInt(this.itemColor);
        dest.writeInt(this.bmpId);
    }

    public DeviceSurfaceInfo(Parcel in) {
        this.id = in.readInt();
        // Any byte other than zero reads back as true, so the 1 written for true comes back as
        // true.
        this.installed = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.ryId = in.readInt();
        this.bmpName = in.readString();
        // A null array written by writeByteArray comes back as null here, so a missing layout or
        // bitmap stays null after the trip.
        this.layoutBytes = in.createByteArray();
        this.bmpBytes = in.createByteArray();
        this.itemColor = in.readInt();
        this.bmpId = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild objects and arrays of this
     * class from a Parcel.
     */
    public static final Creator<DeviceSurfaceInfo> CREATOR = new Creator<DeviceSurfaceInfo>() {
        @Override
        public DeviceSurfaceInfo createFromParcel(Parcel source) {
            return new DeviceSurfaceInfo(source);
        }

        @Override
        public DeviceSurfaceInfo[] newArray(int size) {
            return new DeviceSurfaceInfo[size];
        }
    };
}
