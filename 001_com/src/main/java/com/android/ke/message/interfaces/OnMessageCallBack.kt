/*
 * Result of sending a board message: the message on success, the channel's code and reason on error.
 */
package com.android.ke.message.interfaces

import com.android.ke.message.model.BKMessage

interface OnMessageCallBack {
    fun onSuccess(message: BKMessage?)

    fun onError(code: Int, desc: String?)
}
