/*
 * One push-stream error: the pusher's error code and message.
 */
package com.ke.live.controller.quality

data class PushStreamErrorInfo(val code: Int, val msg: String?)
