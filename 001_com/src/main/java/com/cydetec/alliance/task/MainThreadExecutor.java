/*
 * All methods share one main-looper Handler, and the tag is its token, so cancelling a tag removes
 * only that tag's runnables that have not yet run.
 */
package com.cydetec.alliance.task;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 在主线程执行任务；任务按 tag 归组，页面离开时可以一次取消同一 tag 下还没执行的任务。
 */
public class MainThreadExecutor {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Object tag, Runnable runnable) {
        HANDLER.postAtTime(runnable, tag, SystemClock.uptimeMillis());
    }

    public static void postDelayed(Object tag, Runnable runnable, long delayMillis) {
        HANDLER.postAtTime(runnable, tag, SystemClock.uptimeMillis() + delayMillis);
    }

    public static void cancelAllRunnables(Object tag) {
        // A null tag clears every pending task and message on the shared handler.
        HANDLER.removeCallbacksAndMessages(tag);
    }
}
