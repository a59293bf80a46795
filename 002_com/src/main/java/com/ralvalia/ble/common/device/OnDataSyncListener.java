/*
 * Generic sync listener: a start count, then percent progress at step of count, then the result T
 * with an IResultCallback for acknowledgement, or a failure.
 */
package com.ralvalia.ble.common.device;

import com.ralvalia.ble.connector.error.BleError;

public interface OnDataSyncListener<T> {
    void onStart(int count);

    void onProgress(float percent, int step, int count);

    void onSuccess(T t, IResultCallback callback);

    void onFailure(BleError error);
}
