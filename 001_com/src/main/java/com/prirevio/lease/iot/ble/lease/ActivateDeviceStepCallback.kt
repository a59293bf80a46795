package com.prirevio.lease.iot.ble.lease

import com.prirevio.lease.iot.ble.core.ActivateDeviceStepEnum
import com.prirevio.lease.iot.ble.core.BaseStepResultBean
import com.prirevio.lease.iot.ble.core.BleResultBean

/**
 * 激活锁回调
 */
interface ActivateDeviceStepCallback {
    /**
     * 即将执行某步骤
     * @param step 步骤
     * @param result 结果
     *
     */
    fun onStep(step: ActivateDeviceStepEnum, result: BleResultBean<BaseStepResultBean>)
}
