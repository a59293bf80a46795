/*
 * Base class for message handlers. Subclasses supply group leaving, sending and release, and the
 * base keeps the init and receive listener lists that callers register into and unregister from.
 * of(...) gives the handler of the channel a board's init answer names.
 */
package com.android.ke.message.handler

import com.android.ke.message.handler.impl.TencentMessageHandler
import com.android.ke.message.handler.impl.WebSocketMessageHandler
import com.android.ke.message.listener.OnMInitListener
import com.android.ke.message.listener.OnMRecvListener
import com.android.ke.message.model.BKMessage
import com.android.ke.paint.bean.api.WriteBoardInitParam

abstract class WBMessageHandler {
    /**
     * These public mutable lists let subclasses iterate them to notify listeners. Adding the same
     * listener twice stores it twice, and one unregister removes only one copy.
     */
    val mInitListener = mutableListOf<OnMInitListener>()
    val mRecvListener = mutableListOf<OnMRecvListener>()
    fun registerInitListener(listener: OnMInitListener) {
        mInitListener.add(listener)
    }

    fun registerMessageListener(listener: OnMRecvListener) {
        mRecvListener.add(listener)
    }

    fun unRegisterInitListener(listener: OnMInitListener) {
        mInitListener.remove(listener)
    }

    fun unRegisterMessageListener(listener: OnMRecvListener) {
        mRecvListener.remove(listener)
    }

    abstract fun quiteGroup()

    /**
     * The result comes back through callback as a Boolean instead of a return value.
     */
    abstract fun sendMsg(message: BKMessage, callback: (Boolean) -> Unit)

    abstract fun onRelease()

    companion object {
        /** "tencent" sends through the board's IM group; any other channel (ws) through the WebSocket handler. */
        fun of(param: WriteBoardInitParam): WBMessageHandler =
            if (param.channelType == "tencent") TencentMessageHandler(param.tencent?.groupId.orEmpty())
            else WebSocketMessageHandler()
    }
}
