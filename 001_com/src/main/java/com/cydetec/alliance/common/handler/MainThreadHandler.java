package com.cydetec.alliance.common.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Runs tasks on the main thread. Tasks posted with a tag (a page's task tag) can all be cancelled
 * at once when that page goes away.
 */
public class MainThreadHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postDelayed(Object tag, Runnable runnable, long delayMillis) {
        HANDLER.postAtTime(runnable, tag, SystemClock.uptimeMillis() + delayMillis);
    }

    public static void cancelRunnable(Runnable runnable) {
        HANDLER.removeCallbacks(runnable);
    }

    public static void cancelAllRunnables(Object tag) {
        if (tag != null) {
            HANDLER.removeCallbacksAndMessages(tag);
        }
    }
}
