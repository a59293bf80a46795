/*
 * Bundles a Bluetooth device's address, optional ids and name, version and time command.
 */
package com.prirevio.lease.iot.ble.bean

import java.io.Serializable

/**
 * Data-class equality compares timeCmd by reference, since BaseCmdBean does not override equals.
 */
data class AdjustTimeBean(
    val bleMac: String,//蓝牙MAC地址
    val bleName: String?,//蓝牙名字
    val constSelfServiceId: String?,//蓝牙 serviceid
    val constSelfCharacteristicId: String?,//蓝牙 characteristicId
    val constSelfCharacteristicIdNotify: String?,//蓝牙 notify characteristicId
    val deviceId: String?,//设备id
    val timeCmd: BaseCmdBean,
    val versionCode: String // 版本号
) : Serializable
