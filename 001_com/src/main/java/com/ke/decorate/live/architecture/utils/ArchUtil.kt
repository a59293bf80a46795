/*
 * Guards code that must run off the main thread: assertNotMainThread throws on Android's main
 * looper thread and does nothing elsewhere.
 */
package com.ke.decorate.live.architecture.utils

import android.os.Looper

object ArchUtil {
    fun assertNotMainThread() {
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            throw IllegalStateException("不能在主线程调用")
        }
    }
}
