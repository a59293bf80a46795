package com.cydetec.alliance.common.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Posts work to the main thread. Work posted with a tag (a page's task tag) can be cancelled all at
 * once with cancelAllRunnables(tag) when the page goes away.
 */
public final class MainThreadHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadHandler() {
    }

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    /** Runs runnable on the main thread after delayMillis, filed under tag. */
    public static void postDelayed(Object tag, Runnable runnable, long delayMillis) {
        HANDLER.postAtTime(runnable, tag, SystemClock.uptimeMillis() + delayMillis);
    }

    /** Drops every pending runnable posted under tag. */
    public static void cancelAllRunnables(Object tag) {
        if (tag != null) {
            HANDLER.removeCallbacksAndMessages(tag);
        }
    }

    /** Drops the pending posts of runnable. */
    public static void cancelRunnable(Runnable runnable) {
        HANDLER.removeCallbacks(runnable);
    }
}
