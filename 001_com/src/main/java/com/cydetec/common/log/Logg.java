/*
 * Each method forwards to android.util.Log at the matching level, passing msg through
 * String.valueOf so a null message is logged as the text "null".
 */
package com.cydetec.common.log;

import android.util.Log;

/** Thin logcat front used by the device (band, lock) code. */
public final class Logg {
    private Logg() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
