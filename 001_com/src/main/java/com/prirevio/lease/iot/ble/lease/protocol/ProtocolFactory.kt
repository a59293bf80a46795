package com.prirevio.lease.iot.ble.lease.protocol

/**
 * Lock protocols by lock version code. Each entry maps the protocol interface a flow wants
 * (OpenDoorProtocol, AddFingerprintProtocol, ...) to the class that implements it for that
 * version, or to null when that version has no such flow. A version without an entry is not
 * supported by this app.
 */
object ProtocolFactory {

    @JvmStatic
    val protocolMap: MutableMap<String, (Class<*>) -> Class<*>?> = HashMap()
}
