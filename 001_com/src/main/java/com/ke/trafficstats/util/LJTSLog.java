package com.ke.trafficstats.util;

import android.util.Log;

/** The traffic-stats library's log, under one tag. */
public final class LJTSLog {
    public static final String TAG = "LJTrafficStats";

    private LJTSLog() {
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
