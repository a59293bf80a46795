// Stand-in for BluetoothKit (com.inuker.bluetooth, not served by Maven): request answer.
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}
