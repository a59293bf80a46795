package com.prirevio.lease.iot.ble.lease.protocol.base

import android.bluetooth.BluetoothGatt

/**
 * 锁协议基类
 */
interface LockProtocol {
    /**
     * 连接上的蓝牙
     */
    val gatt: BluetoothGatt?

}
