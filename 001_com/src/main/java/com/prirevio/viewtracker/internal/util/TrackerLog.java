package com.prirevio.viewtracker.internal.util;

import android.util.Log;

/** Log of the exposure tracker, under one tag. */
public final class TrackerLog {
    private static final String TAG = "ViewTracker";

    private TrackerLog() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
