/*
 * Defines the two ends of a message link to a BaseAidlService. The client connects by service
 * class, sends one-way or blocking messages, and receives server pushes through a handler. The
 * server answers those messages and can call the client back. ConnectListener reports connect,
 * disconnect and a dead connection.
 */
package com.prirevio.process.connect

import android.os.Message
import com.prirevio.process.service.BaseAidlService

interface Connector {

    interface ConnectListener {
        fun onConnected(keep: Boolean)
        fun onDisconnected(keep: Boolean)
        fun onConnectDied()
    }

    interface ClientConnector : Connector {
        fun setServerMsg(serverMsg: ((msg: Message) -> Unit)?): ClientConnector?
        fun keepConnect(keep: Boolean): ClientConnector?
        fun connect(
            serverClass: Class<out BaseAidlService>,
            connectListener: ConnectListener
        ): ClientConnector

        fun reConnect()

        fun sendMessage(msg: Message)

        fun sendMessageWithReturn(msg: Message): Message

        fun unConnect(unbind: Boolean)
    }

    interface ServerConnector : Connector {

        fun onReceiveMessage(msg: Message)

        fun onReceiveMessageWithReturn(msg: Message): Message

        fun callBackClient(message: Message?)

    }
}
