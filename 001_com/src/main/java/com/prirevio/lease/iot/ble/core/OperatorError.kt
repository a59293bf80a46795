/*
 * The common shape for success and failure outcomes: a numeric code plus a message.
 */
package com.prirevio.lease.iot.ble.core

interface OperatorError {
    val code: Int
    val msg: String
}
