package com.ke.data.process.listener

/** Hears the state of a bridge connection to the other process. */
interface ConnectListener {
    fun onConnected(reConnect: Boolean)

    fun onDisconnected(reConnect: Boolean)

    fun onConnectDied()
}
