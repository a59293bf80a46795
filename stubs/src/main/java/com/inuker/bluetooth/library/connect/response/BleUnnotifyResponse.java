// Stand-in for BluetoothKit (com.inuker.bluetooth, not served by Maven): unnotify answer.
package com.inuker.bluetooth.library.connect.response;

public interface BleUnnotifyResponse {
    void onResponse(int code);
}
