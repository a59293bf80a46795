// Stand-in for the Realsil BLE SDK's GATT Link Loss Service client. No band is reachable here:
// reads and writes cannot start.
package com.realsil.sdk.core.corespec;

public class LinkLossService {

    public interface OnServiceListener {
        void onLinkLossAlertLevelChanged(byte linkLossAlertLevel);
    }

    private final String mAddress;
    private final OnServiceListener mListener;
    private boolean mAlertEnabled;

    public LinkLossService(String address, OnServiceListener listener) {
        mAddress = address;
        mListener = listener;
    }

    public boolean readAlertLevel() {
        return false;
    }

    public boolean setAlertEnabled(boolean enable) {
        return false;
    }

    public boolean isAlertEnabled() {
        return mAlertEnabled;
    }

    public void close() {
    }
}
