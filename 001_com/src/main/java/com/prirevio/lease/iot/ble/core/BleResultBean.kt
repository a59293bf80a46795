/*
 * Wraps a result with its outcome. Code and message default from that outcome, which itself
 * defaults to success.
 */
package com.prirevio.lease.iot.ble.core

import java.io.Serializable

data class BleResultBean<T> constructor(val result: T, internal val bleError: OperatorError = OperatorSuccess.SUCCESS,
                                        val errorCode: Int = bleError.code,
                                        val errorMsg: String = bleError.msg) : Serializable
