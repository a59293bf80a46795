/*
 * Logging of the live modules: written to the Android log only when the live modules run in debug
 * (LiveInitializer).
 */
package com.ke.live.basic.utils;

import android.util.Log;

import com.ke.live.basic.LiveInitializer;

public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        if (LiveInitializer.getInstance().isDebug()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (LiveInitializer.getInstance().isDebug()) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
