package com.prirevio.lease.iot.ble

import java.io.Serializable

/**
 * 蓝牙配置: how long each Bluetooth step may take (ms) before it fails with a timeout.
 */
data class BleConfig(
    val scanTimeout: Long = 10_000,
    val connectTimeout: Long = 10_000,
    val operateTimeout: Long = 5_000
) : Serializable
