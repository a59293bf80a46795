package com.cydetec.alliance.common.service;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Single process-wide session tracker. Its session id is renewed when the app comes back after a
 * pause longer than THRESHOLD seconds.
 */
public enum SessionLifeCallback implements Application.ActivityLifecycleCallbacks {
    INSTANCE;

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = SessionLifeCallback.class.getSimpleName();
    private static final int THRESHOLD = 30;
    private static final int INVALID = -1;

    private String sessionId = String.valueOf(UUID.randomUUID());

    /**
     * Nano time of the latest onActivityStopped that left no activity started. It stays INVALID
     * until the first such stop, so the first start keeps the id created at class load.
     */
    private long stopNt = INVALID;

    /** Number of activities currently between onActivityStarted and onActivityStopped. */
    private int startedCount = 0;

    private SessionLifeCallback() {
    }

    public synchronized void updateSSID() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3636, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        sessionId = String.valueOf(UUID.randomUUID());
    }

    public synchronized String getSSID() {
        return sessionId;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 3637, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        long startNs = System.nanoTime();
        // Both times are cut to whole seconds before subtracting. A stop at 100.9 s and a start at
        // 131.0 s give 131 - 100 = 31, which is over 30, so the id is renewed; a gap of exactly 30
        // keeps it.
        if (startedCount++ == 0 && stopNt != INVALID && TimeUnit.NANOSECONDS.toSeconds(startNs) - TimeUnit.NANOSECONDS.toSeconds(stopNt) > THRESHOLD) {
            updateSSID();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 3638, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Recorded only when no activity stays started, so a start measures from the app going to the background.
        startedCount = Math.max(0, startedCount - 1);
        if (startedCount == 0) {
            stopNt = System.nanoTime();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
