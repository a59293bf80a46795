package com.cydetec.sdk.push.log;

import android.util.Log;

/** The push SDK's log (Android's log). */
public final class LogImpl {
    private LogImpl() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
