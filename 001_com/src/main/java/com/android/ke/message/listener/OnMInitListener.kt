/*
 * Receives the result of message initialization: success, or an error code with an optional
 * reason.
 */
package com.android.ke.message.listener

/**
 * 初始化message 回调
 */
interface OnMInitListener {

    fun onInitSuccess()

    fun onInitError(code: Int, reason: String?)
}
