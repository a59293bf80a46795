package com.prirevio.lease.iot.ble.lease

import com.prirevio.lease.iot.ble.core.AddFingerprintStepEnum
import com.prirevio.lease.iot.ble.core.BleResultBean

/**
 * 指纹录入回调
 */
interface AddFingerprintStepCallback {
    /**
     * 即将执行某步骤
     * @param step 步骤
     * @param result 结果
     *
     */
    fun onStep(step: AddFingerprintStepEnum, result: BleResultBean<AddFingerprintStepBean>)
}
