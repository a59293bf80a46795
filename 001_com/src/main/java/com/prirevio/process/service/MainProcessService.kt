/*
 * Acts as the main-process server on top of BaseAidlService: both the one-way and the
 * reply-returning client calls hand the incoming Message to
 * ProcessDataProvider.getMainDataFromProvider. The class is open, so it can be subclassed.
 */
package com.prirevio.process.service

import android.os.Message
import com.prirevio.process.provider.ProcessDataProvider
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 *  主进程服务端
 */
open class MainProcessService : BaseAidlService() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onReceiveMessage(msg: Message) {
        if (PatchProxy.proxy(arrayOf<Any?>(msg), this, changeQuickRedirect, false, 1186,
                arrayOf<Class<*>>(Message::class.java), Void.TYPE).isSupported) {
            return
        }
        // The Message returned by this call is dropped here, because the one-way path sends
        // nothing back to the client.
        ProcessDataProvider.getMainDataFromProvider(msg)
    }

    override fun onReceiveMessageWithReturn(msg: Message): Message {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(msg), this, changeQuickRedirect, false, 1187,
            arrayOf<Class<*>>(Message::class.java), Message::class.java)
        if (result.isSupported) {
            return result.result as Message
        }
        return ProcessDataProvider.getMainDataFromProvider(msg)
    }
}
