/*
 * Declares lock activation over the Bluetooth connection held by LockProtocol's gatt property.
 */
package com.prirevio.lease.iot.ble.lease.protocol.base

import android.app.Activity

import com.prirevio.lease.iot.ble.BleConfig
import com.prirevio.lease.iot.ble.bean.ActivateDeviceBean
import com.prirevio.lease.iot.ble.lease.ActivateDeviceStepCallback

/**
 * 锁激活接口
 */
interface ActivateDeviceProtocol: LockProtocol {
    /**
     * Suspends while activating and returns Unit, so progress and outcome reach the caller only
     * through the callback.
     */
    suspend fun activateDevice(activity: Activity, bean: ActivateDeviceBean,
                               bleConfig: BleConfig,
                               callback: ActivateDeviceStepCallback)
}
