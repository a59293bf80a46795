/*
 * Serves cross-process calls for an Android bound service: onBind hands clients one
 * IMessageInterface stub, whose calls register or unregister IDataChangeListener callbacks or pass
 * a Message to onReceiveMessage or onReceiveMessageWithReturn, which subclasses supply.
 * Server-side pushes go the other way through callBackClient, which broadcasts a Message to every
 * listener in the shared RemoteCallbackList. Each method first asks Robust's PatchProxy whether a
 * patch replaces it; when isSupported is true the patched result is returned and the body is
 * skipped.
 */
package com.prirevio.process.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Message
import android.os.Parcel
import android.os.RemoteCallbackList
import android.os.RemoteException
import com.prirevio.process.aidl.IDataChangeListener
import com.prirevio.process.aidl.IMessageInterface
import com.prirevio.process.connect.Connector
import com.cydetec.ljlog.protocol.KeLog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * 统一处理server端跨进程调用
 */
abstract class BaseAidlService : Service(), Connector.ServerConnector {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    val TAG: String? = BaseAidlService::class.java.canonicalName
    /**
     * Entries are keyed by each listener's binder, so registering the same client twice keeps one
     * entry, and RemoteCallbackList drops entries whose process has died.
     */
    private val mMessageListener = RemoteCallbackList<IDataChangeListener>()
    override fun onBind(intent: Intent): IBinder {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(intent), this, changeQuickRedirect, false, 1178,
            arrayOf<Class<*>>(Intent::class.java), IBinder::class.java)
        if (result.isSupported) {
            return result.result as IBinder
        }
        // Every bind returns the same stub instance, so all clients share one listener list and
        // one message path.
        return mBinder
    }


    private val mBinder = object : IMessageInterface.Stub() {
        // This field shadows the companion's changeQuickRedirect, so the stub's methods check
        // their own patch slot rather than the service's.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun registerListener(listener: IDataChangeListener) {
            if (PatchProxy.proxy(arrayOf<Any?>(listener), this, changeQuickRedirect, false, 1181,
                    arrayOf<Class<*>>(IDataChangeListener::class.java), Void.TYPE).isSupported) {
                return
            }
            mMessageListener.register(listener)
        }

        override fun unregisterListener(listener: IDataChangeListener) {
            if (PatchProxy.proxy(arrayOf<Any?>(listener), this, changeQuickRedirect, false, 1182,
                    arrayOf<Class<*>>(IDataChangeListener::class.java), Void.TYPE).isSupported) {
                return
            }
            mMessageListener.unregister(listener)
        }

        override fun handlerMessage(message: Message) {
            if (PatchProxy.proxy(arrayOf<Any?>(message), this, changeQuickRedirect, false, 1183,
                    arrayOf<Class<*>>(Message::class.java), Void.TYPE).isSupported) {
                return
            }
            // Nothing is sent back to the client on this path; a caller that needs a reply Message
            // uses handleMessageWithReturn.
            onReceiveMessage(message)
        }

        override fun handleMessageWithReturn(message: Message): Message {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(message), this, changeQuickRedirect, false, 1184,
                arrayOf<Class<*>>(Message::class.java), Message::class.java)
            if (result.isSupported) {
                return result.result as Message
            }
            return onReceiveMessageWithReturn(message)
        }

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(code, data, reply, flags), this, changeQuickRedirect, false, 1185,
                arrayOf<Class<*>>(
                    java.lang.Integer.TYPE,
                    Parcel::class.java,
                    Parcel::class.java,
                    java.lang.Integer.TYPE
                ), java.lang.Boolean.TYPE)
            if (result.isSupported) {
                return result.result as Boolean
            }
            // A RuntimeException raised while unmarshalling or dispatching a call is logged and
            // turned into a false return, so it does not propagate out of onTransact.
            try {
                return super.onTransact(code, data, reply, flags)
            } catch (exception: RuntimeException) {
                KeLog.release(exception)
                exception.printStackTrace()
                return false
            }
        }
    }

    /**
     * 触发安卓系统的进程重启策略
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(intent, flags, startId), this, changeQuickRedirect, false, 1179,
            arrayOf<Class<*>>(Intent::class.java, java.lang.Integer.TYPE, java.lang.Integer.TYPE), java.lang.Integer.TYPE)
        if (result.isSupported) {
            return result.result as Int
        }
        // START_REDELIVER_INTENT asks the system to recreate the service after its process is
        // killed and to deliver the last intent again.
        return Service.START_REDELIVER_INTENT
    }

    /**
     *  把消息推给所有已注册的客户端
     */
    @Synchronized
    override fun callBackClient(message: Message?) {
        if (PatchProxy.proxy(arrayOf<Any?>(message), this, changeQuickRedirect, false, 1180,
                arrayOf<Class<*>>(Message::class.java), Void.TYPE).isSupported) {
            return
        }
        // The method is synchronized because RemoteCallbackList allows one broadcast at a time,
        // and a second beginBroadcast before finishBroadcast throws IllegalStateException. A null
        // message broadcasts nothing.
        message?.let { mMessageInfo ->
            val count = mMessageListener.beginBroadcast()
            for (i in 0 until count) {
                try {
                    val listener = mMessageListener.getBroadcastItem(i)
                    listener?.dispatchMessage(mMessageInfo)
                } catch (e: RemoteException) {
                    KeLog.release(e)
                    e.printStackTrace()
                    continue
                }

            }
            // This runs after the loop has visited every listener, even those that threw a RemoteException, so every
            // beginBroadcast is paired and the next callBackClient can start a new broadcast.
            mMessageListener.finishBroadcast()
        }
    }
}
