/*
 * All three levels share one tag and one formatting step, so a message reads the same whether it
 * goes out as info, warning or error.
 */
package com.ke.crashly;

import android.util.Log;

/**
 * 崩溃/卡顿监控模块的日志：消息可带 String.format 参数。
 */
public class LJCLog {
    private static final String TAG = "LJCrashly";

    public static void i(String format, Object... args) {
        Log.i(TAG, format(format, args));
    }

    public static void w(String format, Object... args) {
        Log.w(TAG, format(format, args));
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, format(format, args));
    }

    private static String format(String format, Object... args) {
        if (format == null) {
            return "null";
        }
        // Without arguments the text is logged as it is, so a stray % in a plain message cannot
        // make String.format throw.
        return args == null || args.length == 0 ? format : String.format(format, args);
    }
}
