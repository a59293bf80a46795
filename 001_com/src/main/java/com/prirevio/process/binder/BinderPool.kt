/*
 * Keeps one application-wide binding to MainProcessService and returns IBinder objects it serves
 * by integer code. Construction binds and blocks on a latch until onServiceConnected stores the
 * IBinderPool proxy and links a death recipient. On remote death, that recipient clears the proxy
 * and binds again. BinderPoolImpl, the service-side pool, maps code 1 to a MessageImpl.
 */
package com.prirevio.process.binder

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Message
import android.os.RemoteException
import com.prirevio.process.aidl.IBinderPool
import com.prirevio.process.aidl.IDataChangeListener
import com.prirevio.process.aidl.IMessageInterface
import com.prirevio.process.connect.SingletonHolder
import com.prirevio.process.service.MainProcessService
import com.cydetec.ljlog.protocol.KeLog
import java.util.concurrent.CountDownLatch

class BinderPool private constructor(context: Context) {
    private val mContext: Context
    private var mBinderPool: IBinderPool? = null
    private var mCountDownLatch: CountDownLatch? = null

    init {
        mContext = context.applicationContext
    }

    private val mBinderPoolConnection: ServiceConnection =
        object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                mBinderPool = IBinderPool.Stub.asInterface(service)
                try {
                    mBinderPool?.asBinder()
                        ?.linkToDeath(mBinderPoolDeathRecipient, 0)
                } catch (e: RemoteException) {
                    KeLog.release(e)
                    e.printStackTrace()
                }
                // Releases the thread waiting in connectBinderPoolService; the latch is always set
                // before bindService, so it is non-null here.
                mCountDownLatch!!.countDown()
            }

            override fun onServiceDisconnected(name: ComponentName) {}
        }

    /**
     * Serializes binds, including reconnects from binderDied; since service callbacks arrive on
     * the main thread, calling this there would never return.
     */
    @Synchronized
    private fun connectBinderPoolService() {
        // A CountDownLatch cannot be reset, so each bind, including reconnects, needs a new one.
        mCountDownLatch = CountDownLatch(1)
        val intent = Intent(mContext, MainProcessService::class.java)
        mContext.bindService(intent, mBinderPoolConnection, Context.BIND_AUTO_CREATE)
        try {
            // Blocks until onServiceConnected counts the latch down
            mCountDownLatch?.await()
        } catch (e: InterruptedException) {
            KeLog.release(e)
            e.printStackTrace()
        }
    }

    fun queryBinder(binderCode: Int): IBinder? {
        var binder: IBinder? = null
        try {
            // Null before connecting, after binderDied clears the proxy, or when the remote call
            // fails.
            binder = mBinderPool?.queryBinder(binderCode)
        } catch (e: RemoteException) {
            KeLog.release(e)
            e.printStackTrace()
        }
        return binder
    }

    class BinderPoolImpl : IBinderPool.Stub() {
        override fun queryBinder(binderCode: Int): IBinder {
            var binder: IBinder? = null
            // Only code 1 yields a binder, a new MessageImpl per call; other codes reach the
            // assertion below with null and throw.
            when (binderCode) {
                1 ->
                    binder = MessageImpl()

                else -> {}
            }
            return binder!!
        }

    }

    class MessageImpl : IMessageInterface.Stub() {
        override fun handlerMessage(message: Message) {}
        override fun handleMessageWithReturn(message: Message): Message {
            return Message.obtain()
        }

        override fun registerListener(listener: IDataChangeListener) {}
        override fun unregisterListener(listener: IDataChangeListener) {}
    }

    private val mBinderPoolDeathRecipient: IBinder.DeathRecipient = object : IBinder.DeathRecipient {
        override fun binderDied() {
            // Drops the dead proxy and rebinds; queries in the meantime return null.
            mBinderPool?.asBinder()?.unlinkToDeath(this, 0)
            mBinderPool = null
            connectBinderPoolService()
        }
    }

    // Runs after the connection and death recipient are initialized
    init {
        connectBinderPoolService()
    }

    /**
     * Hands SingletonHolder a Context-taking factory, as the constructor is private.
     */
    companion object : SingletonHolder<BinderPool, Context>(::BinderPool)
}
