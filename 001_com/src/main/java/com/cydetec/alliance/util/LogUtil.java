/*
 * Sends error-level messages straight to Android's Log under the caller's tag.
 */
package com.cydetec.alliance.util;

import android.util.Log;

/**
 * The host's log.
 */
public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
