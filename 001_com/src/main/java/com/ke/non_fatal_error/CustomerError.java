package com.ke.non_fatal_error;

import android.util.Log;

/**
 * Entry of the non-fatal error reports: a caught error, with the product line (sort) it belongs
 * to, where it happened, what was being done, the exception text and a log, goes to the log as a
 * warning.
 */
public class CustomerError {
    private static final String TAG = "CustomerError";

    public static void upload(int sort, String where, String what, String exception, String log) {
        Log.w(TAG, format(sort, where, what, exception, log));
    }

    public static void upload(int sort, String where, String what, String exception, String log, Throwable throwable) {
        Log.w(TAG, format(sort, where, what, exception, log), throwable);
    }

    public static void upload(int sort, String where, String what, String exception, Throwable throwable) {
        Log.w(TAG, format(sort, where, what, exception, null), throwable);
    }

    public static void upload(int sort, String where, String exception) {
        Log.w(TAG, format(sort, where, null, exception, null));
    }

    /** A report with the log line and the caught error, as the upload form of the same arguments. */
    public static void simpleUpload(int sort, String where, String what, String exception, String log, Throwable throwable) {
        upload(sort, where, what, exception, log, throwable);
    }

    private static String format(int sort, String where, String what, String exception, String log) {
        return "[" + sort + "] " + where + " / " + what + ": " + exception + (log == null ? "" : "\n" + log);
    }
}
