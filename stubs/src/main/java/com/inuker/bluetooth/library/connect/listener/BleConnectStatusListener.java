// Stand-in for BluetoothKit (com.inuker.bluetooth, not served by Maven): connection state listener (status 16 connected, 32 disconnected).
package com.inuker.bluetooth.library.connect.listener;

public abstract class BleConnectStatusListener {
    public abstract void onConnectStatusChanged(String mac, int status);
}
