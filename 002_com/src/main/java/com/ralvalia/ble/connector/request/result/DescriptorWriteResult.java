/*
 * Public status and descriptor of a descriptor write, assigned directly by callers.
 */
package com.ralvalia.ble.connector.request.result;

import android.bluetooth.BluetoothGattDescriptor;

public class DescriptorWriteResult {

    public int status;
    public BluetoothGattDescriptor descriptor;
}
