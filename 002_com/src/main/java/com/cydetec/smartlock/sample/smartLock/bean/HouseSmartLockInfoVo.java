package com.cydetec.smartlock.sample.smartLock.bean;

import java.io.Serializable;

/**
 * The lock of a house as the server gives it (tiesuo/lock/hardware/info/query): lock type 1 is a
 * Sherlock lock (xlk_ fields), 2 an Oitsme lock (ay_ fields).
 */
public class HouseSmartLockInfoVo implements Serializable {
    public Long lockId;
    public String lockName;
    public int lockType;
    public String macAddress;
    public String xlk_qrCode;
    public String xlk_authKey;
    public String ay_serviceUUID;
    public String ay_characteristicUUID;
    public String ay_openCommand;
    public String ay_closeCommand;
}
