/*
 * Declares setting the lock's clock, building on LockProtocol's gatt connection.
 */
package com.prirevio.lease.iot.ble.lease.protocol.base

import android.app.Activity

import com.prirevio.lease.iot.ble.BleConfig
import com.prirevio.lease.iot.ble.bean.AdjustTimeBean
import com.prirevio.lease.iot.ble.lease.AdjustTimeStepCallback

/**
 * 校时协议
 */
interface AdjustTimeProtocol: LockProtocol {
    /**
     * Suspends while adjusting and returns Unit, so step results are delivered only through the
     * callback.
     */
    suspend fun adjustTime(activity: Activity, bean: AdjustTimeBean,
                               bleConfig: BleConfig,
                               callback: AdjustTimeStepCallback)
}
