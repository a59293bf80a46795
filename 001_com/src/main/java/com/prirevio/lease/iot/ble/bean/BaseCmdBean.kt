/*
 * Holds Bluetooth instruction strings with an optional command code and number; open, so it can be
 * subclassed.
 */
package com.prirevio.lease.iot.ble.bean

import java.io.Serializable

open class BaseCmdBean(
    val bldCmd: List<String>,//蓝牙指令
    val cmd: String?,//指令编码
    val commandId: String?,//指令编号
) : Serializable
