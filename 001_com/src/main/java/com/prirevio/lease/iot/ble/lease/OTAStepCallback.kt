/*
 * Reports each OTA step with its result to the caller.
 */
package com.prirevio.lease.iot.ble.lease

import com.prirevio.lease.iot.ble.core.BleResultBean
import com.prirevio.lease.iot.ble.core.OTAStepEnum

interface OTAStepCallback {
    fun onStep(step: OTAStepEnum, result: BleResultBean<OTAStepResultBean>)
}
