/*
 * Holds one lock's identity, its xlk_ and ay_ credentials and command strings, and the status
 * values SLKManager reads from the device. It can be sent across Android components as a
 * Parcelable, which writes and reads all fields in one fixed order. Equality and hashing use only
 * lockId, lockName, lockType and macAddress. getDeviceData converts a subset of the fields into a
 * SmartLockDeviceData.
 */
package com.cydetec.smartlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.cydetec.smartlock.refactor.model.SmartLockDeviceData;

import java.util.Objects;

public class SmartLockInfo implements Parcelable {

    /**
     * 锁的id
     */
    private long lockId;

    /**
     * 锁的名字
     */
    private String lockName;

    /**
     * 锁的类型
     */
    private int lockType;

    /**
     * 锁的mac地址
     */
    private String macAddress;

    /**
     * 小乐控提供的鉴权密钥
     */
    private String xlk_authKey;

    /**
     * 小乐控提供的设备二维码
     */
    private String xlk_qrCode;

    /**
     * 爱漾提供的macRule
     */
    private String ay_macRule;

    /**
     * 爱漾提供的serviceUUID
     */
    private String ay_serviceUUID;

    /**
     * 爱漾提供的characteristicUUID
     */
    private String ay_characteristicUUID;

    /**
     * 爱漾的开锁指令
     */
    private String ay_openCommand;

    /**
     * 爱漾的关锁指令
     */
    private String ay_closeCommand;

    /**
     * 电量信息
     */
    private int batteryPower;

    /**
     * 版本信息
     */
    private String romVersion;

    /**
     * 是否安装
     */
    private boolean isSetup;

    /**
     * 是否反转
     */
    private boolean isReversed;

    /**
     * Android rebuilds a Parcelable through this public static CREATOR field, which delegates to
     * the protected Parcel constructor.
     */
    public static final Creator<SmartLockInfo> CREATOR = new Creator<SmartLockInfo>() {
        @Override
        public SmartLockInfo createFromParcel(Parcel in) {
            return new SmartLockInfo(in);
        }

        @Override
        public SmartLockInfo[] newArray(int size) {
            return new SmartLockInfo[size];
        }
    };

    public SmartLockInfo() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. A new field must take the
     * same position in both methods, or every later field is read from the wrong slot.
     */
    protected SmartLockInfo(Parcel in) {
        lockId = in.readLong();
        lockName = in.readString();
        lockType = in.readInt();
        macAddress = in.readString();
        xlk_authKey = in.readString();
        xlk_qrCode = in.readString();
        ay_macRule = in.readString();
        ay_serviceUUID = in.readString();
        ay_characteristicUUID = in.readString();
        ay_openCommand = in.readString();
        ay_closeCommand = in.readString();
        batteryPower = in.readInt();
        romVersion = in.readString();
        // Booleans travel as a single byte; any non-zero value reads back as true.
        isSetup = in.readByte() != 0;
        isReversed = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the contract the Parcel constructor reads back; long, int and byte
        // values must keep their types, or later reads shift.
        parcel.writeLong(lockId);
        parcel.writeString(lockName);
        parcel.writeInt(lockType);
        parcel.writeString(macAddress);
        parcel.writeString(xlk_authKey);
        parcel.writeString(xlk_qrCode);
        parcel.writeString(ay_macRule);
        parcel.writeString(ay_serviceUUID);
        parcel.writeString(ay_characteristicUUID);
        parcel.writeString(ay_openCommand);
        parcel.writeString(ay_closeCommand);
        parcel.writeInt(batteryPower);
        parcel.writeString(romVersion);
        parcel.writeByte((byte) (isSetup ? 1 : 0));
        parcel.writeByte((byte) (isReversed ? 1 : 0));
    }

    // ---------------- getter and setter

    public long getLockId() {
        return lockId;
    }

    public void setLockId(long lockId) {
        this.lockId = lockId;
    }

    public String getLockName() {
        return lockName;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public int getLockType() {
        return lockType;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getXlk_authKey() {
        return xlk_authKey;
    }

    public void setXlk_authKey(String xlk_authKey) {
        this.xlk_authKey = xlk_authKey;
    }

    public String getXlk_qrCode() {
        return xlk_qrCode;
    }

    public void setXlk_qrCode(String xlk_qrCode) {
        this.xlk_qrCode = xlk_qrCode;
    }

    public String getAy_macRule() {
        return ay_macRule;
    }

    public void setAy_macRule(String ay_macRule) {
        this.ay_macRule = ay_macRule;
    }

    public String getAy_serviceUUID() {
        return ay_serviceUUID;
    }

    public void setAy_serviceUUID(String ay_serviceUUID) {
        this.ay_serviceUUID = ay_serviceUUID;
    }

    public String getAy_characteristicUUID() {
        return ay_characteristicUUID;
    }

    public void setAy_characteristicUUID(String ay_characteristicUUID) {
        this.ay_characteristicUUID = ay_characteristicUUID;
    }

    public String getAy_openCommand() {
        return ay_openCommand;
    }

    public void setAy_openCommand(String ay_openCommand) {
        this.ay_openCommand = ay_openCommand;
    }

    public String getAy_closeCommand() {
        return ay_closeCommand;
    }

    public void setAy_closeCommand(String ay_closeCommand) {
        this.ay_closeCommand = ay_closeCommand;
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

    public boolean isReversed() {
        return isReversed;
    }

    public void setReversed(boolean reversed) {
        // SLKManager both overwrites this from the device's status and flips it after a successful
        // reverse.
        isReversed = reversed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SmartLockInfo)) return false;
        SmartLockInfo that = (SmartLockInfo) o;
        // Only the four identity fields are compared. Two infos for the same lock that differ in
        // key, battery, version or flags are still equal. Objects.equals boxes the long and int
        // values before comparing them.
        return
                Objects.equals(lockId, that.lockId) &&
                        Objects.equals(lockName, that.lockName) &&
                        Objects.equals(lockType, that.lockType) &&
                        Objects.equals(macAddress, that.macAddress);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects always hash alike.
        return Objects.hash(lockId, lockName, lockType, macAddress);
    }

    @Override
    public String toString() {
        // Lists all fifteen fields, one per line.
        return "smartlockinfo =  " +
                "\nlockId : " + lockId +
                " \nlockName : " + lockName +
                " \nlockType : " + lockType +
                " \nmacAddress : " + macAddress +
                " \nxlk_authKey : " + xlk_authKey +
                " \nxlk_qrCode : " + xlk_qrCode +
                " \nay_macRule : " + ay_macRule +
                " \nay_serviceUUID : " + ay_serviceUUID +
                " \nay_characteristicUUID : " + ay_characteristicUUID +
                " \nay_openCommand : " + ay_openCommand +
                " \nay_closeCommand : " + ay_closeCommand +
                " \nbatteryPower : " + batteryPower +
                " \nromVersion : " + romVersion +
                " \nisSetup : " + isSetup +
                " \nisReversed : " + isReversed;
    }

    /**
     * 若锁的数据结构发生变更，请更改此方法
     */
    public SmartLockDeviceData getDeviceData() {
        SmartLockDeviceData data = new SmartLockDeviceData();
        data.setAuthKey(xlk_authKey);
        data.setBatteryPower(batteryPower);
        data.setSetup(isSetup);
        data.setMacAddress(macAddress);
        data.setRomVersion(romVersion);
        // The stored direction is the inverse of isReversed: a lock with isReversed=false gives
        // defaultRotaDirection=true. lockId, lockName, lockType, xlk_qrCode and the ay_ fields are
        // not carried over.
        data.setDefaultRotaDirection(!isReversed);
        return data;
    }

}
