/*
 * Declares fingerprint enrollment on a lock, building on the gatt connection from LockProtocol.
 */
package com.prirevio.lease.iot.ble.lease.protocol.base

import android.app.Activity

import com.prirevio.lease.iot.ble.BleConfig
import com.prirevio.lease.iot.ble.bean.AddFingerprintBean
import com.prirevio.lease.iot.ble.lease.AddFingerprintStepCallback

/**
 * 指纹录入接口
 */
interface AddFingerprintProtocol: LockProtocol {
    /**
     * Suspends during enrollment and returns Unit, so every step result reaches the caller through
     * the callback.
     */
    suspend fun addFingerprint(activity: Activity, bean: AddFingerprintBean,
                               bleConfig: BleConfig,
                               callback: AddFingerprintStepCallback)
}
