package com.prirevio.video.publisher.utils

import android.util.Log

/**
 * The publisher's log: Android log lines under the caller's tag; debug lines only while the module runs in
 * debug mode.
 */
object LLog {
    @JvmStatic
    fun d(tag: String, msg: String) {
        if (BKVideoPublishGlobalParameter.isDebug()) Log.d(tag, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String?, tr: Throwable?) {
        Log.e(tag, msg, tr)
    }
}
