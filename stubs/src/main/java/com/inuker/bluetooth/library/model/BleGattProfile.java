// Stand-in for BluetoothKit (com.inuker.bluetooth, not served by Maven): the GATT services of a connected device.
package com.inuker.bluetooth.library.model;

import java.util.ArrayList;
import java.util.List;

public class BleGattProfile {
    private final List<BleGattService> services;

    public BleGattProfile(List<BleGattService> services) {
        this.services = services == null ? new ArrayList<BleGattService>() : services;
    }

    public List<BleGattService> getServices() {
        return services;
    }
}
