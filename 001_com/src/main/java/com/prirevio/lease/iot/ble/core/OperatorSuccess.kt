package com.prirevio.lease.iot.ble.core

/**
 * The outcome of a step that went through.
 */
enum class OperatorSuccess constructor(override val code: Int, override val msg: String) : OperatorError {
    SUCCESS(0, "成功")
}
