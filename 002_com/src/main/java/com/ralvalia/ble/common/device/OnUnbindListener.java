/*
 * Unbind listener: onServerUnbind gives the app a callback to answer, and onSuccess or onFailure
 * reports the final outcome.
 */
package com.ralvalia.ble.common.device;

import com.ralvalia.ble.connector.callback.AsyncBleCallback;
import com.ralvalia.ble.connector.error.BleError;

public interface OnUnbindListener {
    void onServerUnbind(AsyncBleCallback<Void, BleError> callback);

    void onSuccess();

    void onFailure(BleError error);
}
