/*
 * Bundles what one Bluetooth door-open run needs: lock address, optional name and service or
 * characteristic ids, lock version, and commands. Only the MAC, version and open-door command are
 * non-null.
 */
package com.prirevio.lease.iot.ble.bean

import java.io.Serializable

data class OpenDoorBean constructor(
    val bleMac: String,//bluetooth address
    val bleName: String?,//bluetooth nickname
    val constSelfServiceId: String?,//const server
    val constSelfCharacteristicId: String?,//const characteristic
    val constSelfCharacteristicIdNotify: String?,//const notify
    val deviceId: String?,//device id
    val versionCode: String,//Lock version
    val blueOrderList: List<BaseCmdBean>?,//local cmd list
    val timeCmd: BaseCmdBean?, //Time adjustment instruction
    val openDoorCmd: BaseCmdBean  //Open door instructions
) : Serializable
