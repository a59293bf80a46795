/*
 * Guards code that must run off the main thread: throws when called on the main looper's thread.
 */
package com.ke.live.architecture.utils

import android.os.Looper

object ArchUtil {
    fun assertNotMainThread() {
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            throw IllegalStateException("不能在主线程调用")
        }
    }
}
