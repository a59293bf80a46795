package com.cydetec.ljlog.protocol;

import android.util.Log;

/**
 * The company log facade. release(...) logs in every build (release builds too): caught
 * exceptions, and typed entries such as card statistics.
 */
public final class KeLog {
    private static final String TAG = "KeLog";

    private KeLog() {
    }

    /** Records a caught exception with its stack trace. */
    public static void release(Throwable throwable) {
        Log.e(TAG, "caught", throwable);
    }

    /**
     * Records one typed entry: type and level are the caller's codes (e.g. 1, 1), desc says what is
     * logged and value is the logged value.
     */
    public static void release(int type, int level, String desc, String value) {
        Log.i(TAG, "[" + type + "/" + level + "] " + desc + ": " + value);
    }
}
