/*
 * Guards code that must run off the main thread by throwing when it is called on Android's main
 * looper thread. Each method first defers to a Robust patch, whose result replaces the normal
 * check.
 */
package com.ke.flux.live.architecture.utils

import android.os.Looper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

object ArchUtil {
    fun assertNotMainThread() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                15498,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Throws IllegalStateException on the main thread and returns with no effect on any other
        // thread.
        if (isMainThread()) {
            throw IllegalStateException("不能在主线程调用")
        }
    }

    private fun isMainThread(): Boolean {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            15499,
            arrayOf<Class<*>?>(),
            Boolean::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // Compares thread identity with the main looper's thread, so the calling thread needs no
        // Looper of its own.
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
