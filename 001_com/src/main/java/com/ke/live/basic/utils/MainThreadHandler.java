/*
 * One Handler on the main looper for the live modules: work posted here after a delay runs on the UI thread.
 */
package com.ke.live.basic.utils;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadHandler() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }
}
