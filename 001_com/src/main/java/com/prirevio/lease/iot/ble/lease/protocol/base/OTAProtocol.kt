/*
 * Declares firmware OTA on a lock plus a device version query, both over LockProtocol's gatt
 * connection.
 */
package com.prirevio.lease.iot.ble.lease.protocol.base

import android.app.Activity

import com.prirevio.lease.iot.ble.BleConfig
import com.prirevio.lease.iot.ble.bean.OTABean
import com.prirevio.lease.iot.ble.lease.OTAStepCallback

interface OTAProtocol: LockProtocol {
    /**
     * 执行OTA
     * @param bean OTA bean
     * @param bleConfig 蓝牙配置
     * @param callback 步骤回调监听
     */
    suspend fun startOTA(activity: Activity, bean: OTABean,
                         bleConfig: BleConfig,
                         callback: OTAStepCallback)

    /**
     * Returns Unit, so the version cannot come back as a return value.
     */
    suspend fun getDeviceVersion(activity: Activity)

}
