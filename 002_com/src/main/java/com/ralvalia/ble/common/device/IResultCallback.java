/*
 * Single boolean reply, handed to OnDataSyncListener.onSuccess so the receiver can report whether
 * it handled the synced data.
 */
package com.ralvalia.ble.common.device;

public interface IResultCallback {
    void onResult(boolean result);
}
