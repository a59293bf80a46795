// Stand-in for the Realsil BLE SDK's shared GATT holder: hands out the system Bluetooth adapter.
package com.realsil.sdk.core.bluetooth;

import android.bluetooth.BluetoothAdapter;

public class GlobalGatt {

    private static final GlobalGatt INSTANCE = new GlobalGatt();

    public static GlobalGatt getInstance() {
        return INSTANCE;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }
}
