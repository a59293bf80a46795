// Stand-in for the Realsil BLE SDK's GATT Battery Service client. No band is reachable here: a read
// cannot start, and the level stays unknown (-1) until a band reports one.
package com.realsil.sdk.core.corespec;

public class BatteryService {

    public interface OnServiceListener {
        void onBatteryLevelChanged(int value, boolean isChanged);
    }

    private final String mAddress;
    private final OnServiceListener mListener;
    private int mBatteryValue = -1;

    public BatteryService(String address, OnServiceListener listener) {
        mAddress = address;
        mListener = listener;
    }

    public boolean readBatteryLevel() {
        return false;
    }

    public int getBatteryValue() {
        return mBatteryValue;
    }

    public boolean setNotificationEnabled(boolean enable) {
        return false;
    }

    public void close() {
    }
}
