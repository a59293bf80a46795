/*
 * Callback that BleEngine's receiver calls with the new on/off state of the Bluetooth adapter.
 */
package com.ralvalia.ble.connector.callback;

/**
 * 蓝牙开关的监听，可通过 BleEngine.addBluetoothChangeListener 添加监听
 */
public interface OnBluetoothChangeListener {

    void onBluetoothChange(boolean isOn);
}
