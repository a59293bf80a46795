/*
 * Receives one request outcome: a nullable payload or an error code with a message.
 */
package com.ke.decorate.live.business

interface OnLiveCallback<T> {
    fun onError(code: Int, error: String?)
    fun onSuccess(data: T?)
}
