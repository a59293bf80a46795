/*
 * connect binds the given service class with BIND_AUTO_CREATE and keeps the class and
 * ConnectListener for later rebinding. When the service connects, the connection stores its
 * IMessageInterface, links deathRecipient to its binder and registers dataChangeListener, whose
 * pushes go to serverMsg. sendMessage and sendMessageWithReturn go through that stored interface
 * and do nothing, or answer an empty Message, while it is null. A binder death clears it and, with
 * keep set, calls connect again; unConnect unregisters the listener and unbinds only when asked.
 */
package com.prirevio.process.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Message
import android.os.RemoteException
import com.prirevio.process.aidl.IDataChangeListener
import com.prirevio.process.aidl.IMessageInterface
import com.prirevio.process.connect.Connector
import com.cydetec.ljlog.protocol.KeLog

/**
 * The client side of the process bus: binds a BaseAidlService of the app, sends it Messages (one way, or
 * waiting for the answer) and hands the Messages the service pushes to serverMsg. With keepConnect, a service
 * that dies is bound again. Before the service is connected, a question gets an empty Message.
 */
class ServiceConnManager(context: Context) : Connector.ClientConnector {
    private val context: Context = context.applicationContext
    private var serverMsg: ((msg: Message) -> Unit)? = null
    private var keep = false
    private var serverClass: Class<out BaseAidlService>? = null
    private var listener: Connector.ConnectListener? = null
    private var service: IMessageInterface? = null
    /**
     * Set from bindService's result and cleared after unbindService, so a second unConnect(true)
     * does not unbind again.
     */
    private var bound = false

    private val dataChangeListener = object : IDataChangeListener.Stub() {
        override fun dispatchMessage(message: Message?) {
            // Null Messages from the service are dropped, as are all pushes while serverMsg is
            // null.
            if (message != null) serverMsg?.invoke(message)
        }
    }

    private val deathRecipient = object : IBinder.DeathRecipient {
        override fun binderDied() {
            service?.asBinder()?.unlinkToDeath(this, 0)
            service = null
            listener?.onConnectDied()
            if (keep) reConnect()
        }
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // A null binder returns here, leaving service unset and onConnected uncalled.
            val remote = IMessageInterface.Stub.asInterface(binder) ?: return
            service = remote
            try {
                remote.asBinder().linkToDeath(deathRecipient, 0)
                remote.registerListener(dataChangeListener)
            } catch (e: RemoteException) {
                KeLog.release(e)
            }
            listener?.onConnected(keep)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Unlike binderDied, this path never rebinds, even with keep set.
            service = null
            listener?.onDisconnected(keep)
        }
    }

    override fun setServerMsg(serverMsg: ((msg: Message) -> Unit)?): Connector.ClientConnector {
        this.serverMsg = serverMsg
        return this
    }

    override fun keepConnect(keep: Boolean): Connector.ClientConnector {
        this.keep = keep
        return this
    }

    override fun connect(serverClass: Class<out BaseAidlService>, connectListener: Connector.ConnectListener): Connector.ClientConnector {
        this.serverClass = serverClass
        this.listener = connectListener
        bound = context.bindService(Intent(context, serverClass), connection, Context.BIND_AUTO_CREATE)
        return this
    }

    override fun reConnect() {
        // Without an earlier connect there is nothing saved to rebind, so this returns silently.
        val cls = serverClass ?: return
        val l = listener ?: return
        connect(cls, l)
    }

    override fun sendMessage(msg: Message) {
        try {
            service?.handlerMessage(msg)
        } catch (e: RemoteException) {
            KeLog.release(e)
        }
    }

    override fun sendMessageWithReturn(msg: Message): Message {
        return try {
            // Message.obtain() is returned both when no service is connected and when the service
            // answers null.
            service?.handleMessageWithReturn(msg) ?: Message.obtain()
        } catch (e: RemoteException) {
            KeLog.release(e)
            Message.obtain()
        }
    }

    override fun unConnect(unbind: Boolean) {
        try {
            service?.unregisterListener(dataChangeListener)
        } catch (e: RemoteException) {
            KeLog.release(e)
        }
        if (unbind && bound) {
            context.unbindService(connection)
            bound = false
        }
        service = null
    }
}
