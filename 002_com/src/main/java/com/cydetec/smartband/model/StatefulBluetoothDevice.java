/*
 * Wraps a scanned BluetoothDevice with its signal strength, a connecting flag and a count of
 * invalid scans. Two wrappers are the same device when their addresses match, a device turns
 * invalid after five invalid scans, and DeviceComparator orders devices strongest first.
 */
package com.cydetec.smartband.model;

import android.bluetooth.BluetoothDevice;

import java.util.Comparator;

public class StatefulBluetoothDevice {

    public static final int SCAN_INVALID_TIMES = 5; //达到多少次无效后认为该设备无效

    /**
     * Unlike the other thresholds this one is not final and starts equal to RSSI_MIN_FIRST;
     * nothing in this class reads these three values.
     */
    public static int RSSI_MIN = -50;

    public static final int RSSI_MIN_AGAIN = -55;

    public static final int RSSI_MIN_FIRST = -50;

    public BluetoothDevice mDevice;

    public int mRssi;

    public boolean mIsConnecting;

    public int mInvalidCount; //无效的次数

    public StatefulBluetoothDevice(BluetoothDevice device, int rssi, boolean isConnecting) {
        mInvalidCount = 0;
        mDevice = device;
        mRssi = rssi;
        mIsConnecting = isConnecting;
    }

    /**
     * 判断是不是同一个蓝牙设备
     */
    public boolean isSameDevice(StatefulBluetoothDevice anotherDevice) {
        // Compares address strings, so two wrappers of one device with different RSSI still count
        // as the same.
        return mDevice.getAddress().equals(anotherDevice.mDevice.getAddress());
    }

    /**
     * 判断是否太长时间没有更新过
     */
    public boolean isInvalid() {
        // With SCAN_INVALID_TIMES at 5, counts 0 to 4 stay valid and the fifth invalid scan makes
        // it invalid.
        return mInvalidCount >= SCAN_INVALID_TIMES;
    }

    /**
     * 按信号强度从强到弱排序
     */
    public static class DeviceComparator implements Comparator<StatefulBluetoothDevice> {

        @Override
        public int compare(StatefulBluetoothDevice arg0, StatefulBluetoothDevice arg1) {
            // For -40 and -60, arg1 minus arg0 is -20, so the -40 device sorts first.
            return arg1.mRssi - arg0.mRssi;
        }
    }

}
