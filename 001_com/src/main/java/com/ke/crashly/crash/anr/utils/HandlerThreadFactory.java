package com.ke.crashly.crash.anr.utils;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The background thread the crash monitor does its IO on (reports, uploads), so callers on the
 * main thread or the watchdog thread never wait for the disk or the network.
 */
public final class HandlerThreadFactory {
    private static volatile Handler sMonitorIOHandler;

    private HandlerThreadFactory() {
    }

    public static Handler getMonitorIOThreadHandler() {
        if (sMonitorIOHandler == null) {
            synchronized (HandlerThreadFactory.class) {
                if (sMonitorIOHandler == null) {
                    HandlerThread thread = new HandlerThread("ljc-monitor-io");
                    thread.start();
                    sMonitorIOHandler = new Handler(thread.getLooper());
                }
            }
        }
        return sMonitorIOHandler;
    }
}
