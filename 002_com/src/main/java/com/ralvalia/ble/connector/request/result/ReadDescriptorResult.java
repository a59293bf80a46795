/*
 * Public status, descriptor and bytes from a descriptor read, assigned directly.
 */
package com.ralvalia.ble.connector.request.result;

import android.bluetooth.BluetoothGattDescriptor;

public class ReadDescriptorResult {

    public int status;
    public BluetoothGattDescriptor descriptor;
    public byte[] bytes;
}
