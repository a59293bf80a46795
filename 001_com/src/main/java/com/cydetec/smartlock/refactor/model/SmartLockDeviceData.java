/*
 * Mutable record of a device's auth key, battery power, MAC address, ROM version and two flags,
 * which Android can pass between components as a Parcelable. writeToParcel and the Parcel
 * constructor share one fixed field order, and CREATOR rebuilds instances through that
 * constructor, so a new field must be added to both at the same position.
 */
package com.cydetec.smartlock.refactor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SmartLockDeviceData implements Parcelable {
    private String authKey;
    private int batteryPower;
    private String macAddress;
    private String romVersion;
    private boolean isSetup;
    private boolean isDefaultRotaDirection;

    /**
     * Leaves the strings null, battery power 0 and both flags false; null strings survive a parcel
     * round trip because writeString and readString carry null.
     */
    public SmartLockDeviceData() {
    }

    public String getAuthKey() {
        return authKey;
    }

    public int getBatteryPower() {
        return batteryPower;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getRomVersion() {
        return romVersion;
    }

    public boolean isDefaultRotaDirection() {
        return isDefaultRotaDirection;
    }

    public boolean isSetup() {
        return isSetup;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setBatteryPower(int batteryPower) {
        this.batteryPower = batteryPower;
    }

    public void setDefaultRotaDirection(boolean defaultRotaDirection) {
        isDefaultRotaDirection = defaultRotaDirection;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setRomVersion(String romVersion) {
        this.romVersion = romVersion;
    }

    public void setSetup(boolean setup) {
        isSetup = setup;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is authKey, macAddress, batteryPower, romVersion, then the two flags,
        // which differs from the field declaration order; the Parcel constructor must read in
        // exactly this order.
        dest.writeString(this.authKey);
        dest.writeString(this.macAddress);
        dest.writeInt(this.batteryPower);
        dest.writeString(this.romVersion);
        // Each boolean takes one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.isSetup ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDefaultRotaDirection ? (byte) 1 : (byte) 0);
    }

    public SmartLockDeviceData(Parcel in) {
        this.authKey = in.readString();
        this.macAddress = in.readString();
        this.batteryPower = in.readInt();
        this.romVersion = in.readString();
        this.isSetup = in.readByte() != 0;
        this.isDefaultRotaDirection = in.readByte() != 0;
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so it has to stay public,
     * static and named this way.
     */
    public static final Parcelable.Creator<SmartLockDeviceData> CREATOR = new Parcelable.Creator<SmartLockDeviceData>() {
        @Override
        public SmartLockDeviceData createFromParcel(Parcel source) {
            return new SmartLockDeviceData(source);
        }

        @Override
        public SmartLockDeviceData[] newArray(int size) {
            return new SmartLockDeviceData[size];
        }
    };
}
