/*
 * Acts as the sub-process counterpart of MainProcessService: both client calls route the Message
 * to ProcessDataProvider.getSubDataFromProvider. The class stays abstract, so only a concrete
 * subclass can be instantiated as a service.
 */
package com.prirevio.process.service

import android.os.Message
import com.prirevio.process.provider.ProcessDataProvider
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 *  子进程服务端
 */
abstract class SubProcessService : BaseAidlService() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onReceiveMessage(msg: Message) {
        if (PatchProxy.proxy(arrayOf<Any?>(msg), this, changeQuickRedirect, false, 1201,
                arrayOf<Class<*>>(Message::class.java), Void.TYPE).isSupported) {
            return
        }
        ProcessDataProvider.getSubDataFromProvider(msg)
    }

    override fun onReceiveMessageWithReturn(msg: Message): Message {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(msg), this, changeQuickRedirect, false, 1202,
            arrayOf<Class<*>>(Message::class.java), Message::class.java)
        if (result.isSupported) {
            return result.result as Message
        }
        // The provider's Message goes back to the calling client as the reply of
        // handleMessageWithReturn.
        return ProcessDataProvider.getSubDataFromProvider(msg)
    }
}
