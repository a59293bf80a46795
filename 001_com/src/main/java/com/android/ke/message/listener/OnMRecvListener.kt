/*
 * Delivers each received BKMessage, which may be null, to the implementer.
 */
package com.android.ke.message.listener

import com.android.ke.message.model.BKMessage

/**
 * receive 监听
 */
interface OnMRecvListener {
    fun onNewMessages(msg: BKMessage?)
}
