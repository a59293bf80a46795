/*
 * Carries an OTA file path, the optional target Bluetooth MAC and name, and a version code.
 */
package com.prirevio.lease.iot.ble.bean

import java.io.Serializable

data class OTABean(
    val path: String,//ota文件路径
    val bleMac: String?,//蓝牙MAC地址
    val bleName: String?,//蓝牙名字
    val versionCode: String // 版本号
) : Serializable
