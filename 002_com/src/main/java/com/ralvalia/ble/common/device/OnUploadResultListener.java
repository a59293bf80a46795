/*
 * Single-method listener reporting, as one boolean, whether an upload succeeded.
 */
package com.ralvalia.ble.common.device;

public interface OnUploadResultListener {
    void onResult(boolean isSuccess);
}
