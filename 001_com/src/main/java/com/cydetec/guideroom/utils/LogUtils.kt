/*
 * The guide room's log lines (the system log).
 */
package com.cydetec.guideroom.utils

import android.util.Log

object LogUtils {

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
