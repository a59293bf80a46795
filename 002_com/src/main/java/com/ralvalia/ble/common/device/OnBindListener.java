/*
 * Bind listener with connecting, binding and confirming stages. onServerBind passes the bind info
 * and a callback the listener must answer. onSuccess or onFailure reports the end result.
 */
package com.ralvalia.ble.common.device;

import com.ralvalia.ble.common.model.entity.RalvaliaDeviceBindInfo;
import com.ralvalia.ble.connector.callback.AsyncBleCallback;
import com.ralvalia.ble.connector.error.BleError;

public interface OnBindListener {
    void onConnecting();

    void onBinding();

    void onConfirming();

    void onServerBind(RalvaliaDeviceBindInfo info, AsyncBleCallback<Void, BleError> callback);

    void onSuccess();

    void onFailure(BleError error);
}
