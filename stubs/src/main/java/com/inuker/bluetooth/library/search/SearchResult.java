// Stand-in for BluetoothKit (com.inuker.bluetooth, not served by Maven): one device found by a scan.
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

public class SearchResult {
    public BluetoothDevice device;
    public int rssi;
    public byte[] scanRecord;

    public SearchResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public String getAddress() {
        return device == null ? "" : device.getAddress();
    }

    public String getName() {
        return device == null ? "" : device.getName();
    }
}
