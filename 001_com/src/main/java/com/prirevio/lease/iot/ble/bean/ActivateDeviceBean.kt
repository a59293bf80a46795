package com.prirevio.lease.iot.ble.bean

import java.io.Serializable

/**
 * 绑定设备通信业务到本地
 */
data class ActivateDeviceBean(
    //当前正在使用的mac
    val bleMac: String,
    val bleName: String?,
    val constSelfServiceId: String?,
    val constSelfCharacteristicId: String?,
    val constSelfCharacteristicIdNotify: String?,
    val deviceId: String?,
    val versionCode: String,
    //时间更新的本地命令管理
    val timeCmd: BaseCmdBean?
) : Serializable {
}
