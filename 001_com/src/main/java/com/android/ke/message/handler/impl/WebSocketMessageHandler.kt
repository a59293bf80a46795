/*
 * Implements WBMessageHandler with no behavior: sendMsg never calls its callback, and onRelease
 * and quiteGroup do nothing.
 */
package com.android.ke.message.handler.impl

import com.android.ke.message.handler.WBMessageHandler
import com.android.ke.message.model.BKMessage

/**
 * WebSocket 消息发送，目前所有操作均为空实现
 */
class WebSocketMessageHandler : WBMessageHandler() {
    override fun sendMsg(messag: BKMessage, callback: (Boolean) -> Unit) {
    }

    override fun onRelease() {
    }

    override fun quiteGroup() {
    }
}
