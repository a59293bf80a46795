package com.cydetec.ui.handler;

/**
 * One Handler on the main looper. Delayed runnables may be posted under a tag, so that a screen can drop all of its
 * pending work at once (cancelAllRunnables) when it goes away. The host's MainThreadHandler does the work: it files
 * a delayed runnable under its tag as the message token.
 */
public final class MainThreadHandler {

    private MainThreadHandler() {
    }

    public static void post(Runnable runnable) {
        com.cydetec.alliance.common.handler.MainThreadHandler.post(runnable);
    }

    public static void postDelayed(String tag, Runnable runnable, long delayMillis) {
        com.cydetec.alliance.common.handler.MainThreadHandler.postDelayed(tag, runnable, delayMillis);
    }

    public static void cancelAllRunnables(String tag) {
        com.cydetec.alliance.common.handler.MainThreadHandler.cancelAllRunnables(tag);
    }
}
