/*
 * Reports each step of a lock time adjustment through one callback.
 */
package com.prirevio.lease.iot.ble.lease

import com.prirevio.lease.iot.ble.core.AdjustTimeStepEnum
import com.prirevio.lease.iot.ble.core.BleResultBean

/**
 * Results use OpenDoorStepBean as their payload.
 */
interface AdjustTimeStepCallback {
    /**
     * 即将执行某步骤
     * @param step 步骤
     *
     */
    fun onStep(step: AdjustTimeStepEnum, resultBean: BleResultBean<OpenDoorStepBean>)
}
