/*
 * Writes error lines under one fixed tag; a null message is logged as the text "null".
 */
package com.prirevio.viewtracker.internal.util;

import android.util.Log;

/**
 * The view tracker's log (tag ViewTracker).
 */
public final class TrackerLog {
    private static final String TAG = "ViewTracker";

    private TrackerLog() {
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
