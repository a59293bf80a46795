package com.cydetec.smartlock;

/**
 * Everything a lock command tells its caller, step by step: permission and Bluetooth checks,
 * search, bind, connect, and the outcome of each command (a SmartLockResponse, errno 0 for
 * success, see Errno).
 */
public interface ISmartLockCallBack {

    void onCheckBlueToothPermission(boolean granted);

    void onCheckOpenBlueTooth(boolean opened);

    void onStartSearchDevice();

    void onEndSearchDevice(SmartLockResponse response);

    void onStartBind();

    void onEndBind(SmartLockResponse response);

    void onEndConnectDevice(SmartLockResponse response);

    void onEndOpen(SmartLockResponse response);

    void onEndLock(SmartLockResponse response);

    void onGetDeviceStatus(SmartLockResponse response);

    void onReverseLock(SmartLockResponse response);

    void onAdjustLock(SmartLockResponse response);

    void onSaveAdjustedLock(SmartLockResponse response);
}
