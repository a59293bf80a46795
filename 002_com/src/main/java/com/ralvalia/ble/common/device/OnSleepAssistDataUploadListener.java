/*
 * Hands over sleep-assist data as a string for upload. The receiver answers with a Boolean through
 * the given callback.
 */
package com.ralvalia.ble.common.device;

import com.ralvalia.ble.connector.callback.AsyncBleCallback;
import com.ralvalia.ble.connector.error.BleError;

public interface OnSleepAssistDataUploadListener {
    void onUpload(String params, AsyncBleCallback<Boolean, BleError> asyncBleCallback);
}
