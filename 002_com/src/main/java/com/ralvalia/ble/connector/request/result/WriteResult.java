/*
 * Public status and characteristic from a characteristic write, assigned directly.
 */
package com.ralvalia.ble.connector.request.result;

import android.bluetooth.BluetoothGattCharacteristic;

public class WriteResult {

    public int status;
    public BluetoothGattCharacteristic characteristic;
}
