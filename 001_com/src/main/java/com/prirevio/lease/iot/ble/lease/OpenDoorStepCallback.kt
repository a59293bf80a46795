package com.prirevio.lease.iot.ble.lease

import com.prirevio.lease.iot.ble.core.BleResultBean
import com.prirevio.lease.iot.ble.core.StepEnum

/**
 * 开锁监听
 */
interface OpenDoorStepCallback {
    /**
     * 开锁即将执行某步骤
     * @param step 步骤
     * @param result 结果
     *
     */
    fun onStep(step: StepEnum, result: BleResultBean<OpenDoorStepBean>)
}
