/*
 * Callbacks for a device connection: connecting, login succeeded, connection failed, or
 * disconnected, with the last two carrying a BleError.
 */
package com.ralvalia.ble.common.device;

import com.ralvalia.ble.connector.error.BleError;

public interface DeviceConnectListener {
    void onConnecting();

    void onLoginSuccess();

    void onFailure(BleError error);

    void onDisconnected(BleError error);
}
