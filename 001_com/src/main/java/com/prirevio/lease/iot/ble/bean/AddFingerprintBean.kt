package com.prirevio.lease.iot.ble.bean

import java.io.Serializable

/**
 * 添加指纹通信业务到本地
 */
data class AddFingerprintBean(
    //当前正在使用的mac
    val bleMac: String,
    val bleName: String?,
    val constSelfServiceId: String?,
    val constSelfCharacteristicId: String?,
    val constSelfCharacteristicIdNotify: String?,
    val deviceId: String?,
    //添加指纹的本地命令管理
    val localAddFingerprintCmd: AddFingerprintCmdBean,
    val versionCode: String,
    val sessionId: String?,
) : Serializable {
}
