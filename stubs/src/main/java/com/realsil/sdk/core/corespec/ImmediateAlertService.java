// Stand-in for the Realsil BLE SDK's GATT Immediate Alert Service client. No band is reachable
// here: an alert cannot be written.
package com.realsil.sdk.core.corespec;

public class ImmediateAlertService {

    private final String mAddress;

    public ImmediateAlertService(String address) {
        mAddress = address;
    }

    public boolean setAlertLevelEnabled(String address, boolean enable) {
        return false;
    }

    public void close() {
    }
}
