/*
 * Runs a whole open or close door flow for one lock version in a single suspend call. Each step is
 * reported to the callback, and the steps are timed by bleConfig.
 */
package com.prirevio.lease.iot.ble.lease.protocol.base

import android.app.Activity
import com.prirevio.lease.iot.ble.BleConfig
import com.prirevio.lease.iot.ble.bean.OpenDoorBean
import com.prirevio.lease.iot.ble.lease.OpenDoorStepCallback

/**
 * 开(关)门协议
 */
interface OpenDoorProtocol : LockProtocol {
    suspend fun openDoor(activity: Activity, bean: OpenDoorBean,
                         bleConfig: BleConfig,
                         callback: OpenDoorStepCallback)
}
