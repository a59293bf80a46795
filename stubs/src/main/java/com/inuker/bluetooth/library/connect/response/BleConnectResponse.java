// Stand-in for BluetoothKit (com.inuker.bluetooth, not served by Maven): request answer.
package com.inuker.bluetooth.library.connect.response;

public interface BleConnectResponse {
    void onResponse(int code, com.inuker.bluetooth.library.model.BleGattProfile profile);
}
