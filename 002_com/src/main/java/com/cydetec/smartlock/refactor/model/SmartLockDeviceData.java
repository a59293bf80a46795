/*
 * Holds a lock's Bluetooth key, MAC address, battery level, ROM version string and two flags, and
 * lets Android pass them between components as a Parcel. writeToParcel writes the six fields in a
 * fixed order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order. An instance built with the no-argument constructor starts at Java defaults (null, 0,
 * false) until the setters fill it.
 */
package com.cydetec.smartlock.refactor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类描述: 设备相关数据
 */
public class SmartLockDeviceData implements Parcelable {
    private String authKey;      //蓝牙密钥
    private String macAddress;   //MAC地址
    private int batteryPower;    //电池电量
    private String romVersion;
    private boolean isSetup;     //是否安装
    private boolean isDefaultRotaDirection; //默认转向

    public SmartLockDeviceData() {

    }

    /**
     * The reads must follow the exact order and types of writeToParcel; a reorder on one side only
     * would shift every later field.
     */
    protected SmartLockDeviceData(Parcel in) {
        authKey = in.readString();
        macAddress = in.readString();
        batteryPower = in.readInt();
        romVersion = in.readString();
        // Booleans travel as one byte, and any nonzero byte reads back as true.
        isSetup = in.readByte() != 0;
        isDefaultRotaDirection = in.readByte() != 0;
    }

    /**
     * Android finds this by the name CREATOR to rebuild instances, including arrays, from a
     * Parcel.
     */
    public static final Creator<SmartLockDeviceData> CREATOR = new Creator<SmartLockDeviceData>() {
        @Override
        public SmartLockDeviceData createFromParcel(Parcel in) {
            return new SmartLockDeviceData(in);
        }

        @Override
        public SmartLockDeviceData[] newArray(int size) {
            return new SmartLockDeviceData[size];
        }
    };

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getBatteryPower() {
        return batteryPower;
    }

    public void setBatteryPower(int batteryPower) {
        this.batteryPower = batteryPower;
    }

    public String getRomVersion() {
        return romVersion;
    }

    public void setRomVersion(String romVersion) {
        this.romVersion = romVersion;
    }

    public boolean isSetup() {
        return isSetup;
    }

    public void setSetup(boolean setup) {
        isSetup = setup;
    }

    public boolean isDefaultRotaDirection() {
        return isDefaultRotaDirection;
    }

    public void setDefaultRotaDirection(boolean defaultRotaDirection) {
        isDefaultRotaDirection = defaultRotaDirection;
    }

    @Override
    public int describeContents() {
        // Zero means no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authKey);
        dest.writeString(macAddress);
        dest.writeInt(batteryPower);
        dest.writeString(romVersion);
        // Writes true as 1 and false as 0, which the constructor's nonzero test decodes.
        dest.writeByte((byte) (isSetup ? 1 : 0));
        dest.writeByte((byte) (isDefaultRotaDirection ? 1 : 0));
    }

}
