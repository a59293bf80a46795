/*
 * Static logging front that forwards each level to the callback set by init, only when debug
 * logging is enabled and a callback exists; before init nothing is logged.
 */
package com.ralvalia.ble.connector.log;

import android.content.Context;

public class BleLogger {

    private static boolean ENABLE_DEBUG_LOG;
    private static BleLogCallback callback;

    public static void w(String tag, String msg) {
        // The callback is read once into a local so the null check and the call use the same
        // reference, even if init runs concurrently.
        BleLogCallback logCallback = callback;
        if (ENABLE_DEBUG_LOG && logCallback != null) {
            logCallback.warn(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        BleLogCallback logCallback = callback;
        if (ENABLE_DEBUG_LOG && logCallback != null) {
            logCallback.debug(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        BleLogCallback logCallback = callback;
        if (ENABLE_DEBUG_LOG && logCallback != null) {
            logCallback.verbose(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        BleLogCallback logCallback = callback;
        if (ENABLE_DEBUG_LOG && logCallback != null) {
            logCallback.error(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        BleLogCallback logCallback = callback;
        if (ENABLE_DEBUG_LOG && logCallback != null) {
            logCallback.info(tag, msg);
        }
    }

    /**
     * Replaces both the enable flag and the callback; passing a null callback silences all output.
     */
    public static void init(Context context, boolean debugLogEnable, BleLogCallback logCallback) {
        ENABLE_DEBUG_LOG = debugLogEnable;
        callback = logCallback;
    }
}
