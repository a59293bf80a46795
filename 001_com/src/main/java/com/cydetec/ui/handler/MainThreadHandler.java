package com.cydetec.ui.handler;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One Handler on the main looper. Delayed runnables may be posted under a tag, so that a screen can drop all of its
 * pending work at once (cancelAllRunnables) when it goes away.
 */
public final class MainThreadHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Map<String, List<Runnable>> TAGGED = new HashMap<>();

    private MainThreadHandler() {
    }

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postDelayed(final String tag, final Runnable runnable, long delayMillis) {
        final Runnable[] self = new Runnable[1];
        self[0] = new Runnable() {
            @Override
            public void run() {
                synchronized (TAGGED) {
                    List<Runnable> list = TAGGED.get(tag);
                    if (list != null) {
                        list.remove(self[0]);
                    }
                }
                runnable.run();
            }
        };
        synchronized (TAGGED) {
            List<Runnable> list = TAGGED.get(tag);
            if (list == null) {
                list = new ArrayList<>();
                TAGGED.put(tag, list);
            }
            list.add(self[0]);
        }
        HANDLER.postDelayed(self[0], delayMillis);
    }

    public static void cancelAllRunnables(String tag) {
        List<Runnable> list;
        synchronized (TAGGED) {
            list = TAGGED.remove(tag);
        }
        if (list != null) {
            for (Runnable r : list) {
                HANDLER.removeCallbacks(r);
            }
        }
    }
}
