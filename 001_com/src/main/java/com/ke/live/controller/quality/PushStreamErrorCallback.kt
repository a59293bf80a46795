/*
 * Callback through which a push-stream error is reported as a single PushStreamErrorInfo.
 */
package com.ke.live.controller.quality

interface PushStreamErrorCallback {
    fun onPushStreamError(info: PushStreamErrorInfo)
}
