/*
 * Public status, characteristic and value bytes from a characteristic read, assigned directly.
 */
package com.ralvalia.ble.connector.request.result;

import android.bluetooth.BluetoothGattCharacteristic;

public class ReadResult {

    public int status;
    public BluetoothGattCharacteristic characteristic;
    public byte[] value;
}
