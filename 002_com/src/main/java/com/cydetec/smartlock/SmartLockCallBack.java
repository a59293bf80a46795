/*
 * Is abstract only so that it cannot be created directly and must be subclassed. All its bodies
 * are empty, so any step that is not overridden is silently dropped, failure responses included.
 */
package com.cydetec.smartlock;

/**
 * ISmartLockCallBack with every step ignored; a caller overrides the outcomes it needs.
 */
public abstract class SmartLockCallBack implements ISmartLockCallBack {

    @Override
    public void onCheckBlueToothPermission(boolean granted) {
    }

    @Override
    public void onCheckOpenBlueTooth(boolean opened) {
    }

    @Override
    public void onStartSearchDevice() {
    }

    @Override
    public void onEndSearchDevice(SmartLockResponse response) {
    }

    @Override
    public void onStartBind() {
    }

    @Override
    public void onEndBind(SmartLockResponse response) {
    }

    @Override
    public void onEndConnectDevice(SmartLockResponse response) {
    }

    /**
     * If onEndOpen is not overridden, refusals are dropped too, such as a busy or invalid lock
     * reported before the command starts.
     */
    @Override
    public void onEndOpen(SmartLockResponse response) {
    }

    @Override
    public void onEndLock(SmartLockResponse response) {
    }

    @Override
    public void onGetDeviceStatus(SmartLockResponse response) {
    }

    @Override
    public void onReverseLock(SmartLockResponse response) {
    }

    @Override
    public void onAdjustLock(SmartLockResponse response) {
    }

    @Override
    public void onSaveAdjustedLock(SmartLockResponse response) {
    }
}
