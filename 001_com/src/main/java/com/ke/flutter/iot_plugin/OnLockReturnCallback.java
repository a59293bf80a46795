/*
 * Receives the outcome of each smart lock operation, one method per operation; SmartLockImpl
 * forwards each response from its overridden lock callbacks to the matching method here.
 */
package com.ke.flutter.iot_plugin;

import com.cydetec.smartlock.SmartLockResponse;

public interface OnLockReturnCallback {

    void onBindCallback(SmartLockResponse response);

    void onSearchCallback(SmartLockResponse response);

    void onOpenCallback(SmartLockResponse response);

    void onCloseCallback(SmartLockResponse response);

    void onFetchDeviceStatusCallback(SmartLockResponse response);

    void onReverseLock(SmartLockResponse response);

    void onAdjustLock(SmartLockResponse response);

    void onSaveAdjustedLock(SmartLockResponse response);
}
