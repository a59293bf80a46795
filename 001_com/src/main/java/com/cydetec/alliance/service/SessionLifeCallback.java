/*
 * Keeps a random session id that is renewed when the app starts an activity more than 30 seconds
 * after its last started activity was stopped. onActivityStopped records a monotonic nanoTime
 * stamp when no activity stays started, and the next onActivityStarted compares it with the
 * current time. If the gap is over the threshold,
 * updateSSID replaces the id, and getSSID returns whichever id is current.
 */
package com.cydetec.alliance.service;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public enum SessionLifeCallback implements Application.ActivityLifecycleCallbacks {
    INSTANCE;
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = SessionLifeCallback.class.getSimpleName();

    private String sessionId;
    /**
     * INVALID means no stop of the last started activity is pending, so a start keeps the current
     * id, including the id made in the constructor.
     */
    private long stopNt = INVALID;
    private int startedCount;
    private static final int INVALID = -1;
    private static final int THRESHOLD = 30;

    SessionLifeCallback() {
        sessionId = String.valueOf(UUID.randomUUID());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 34590, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        long nanoTime = System.nanoTime();
        if (stopNt != INVALID) {
            // Both stamps are cut to whole seconds before subtracting. A stop at 10.9s and a start
            // at 41.0s give 41 - 10 = 31, which renews the id although the real gap is 30.1s.
            long seconds = TimeUnit.NANOSECONDS.toSeconds(nanoTime) - TimeUnit.NANOSECONDS.toSeconds(stopNt);
            // The comparison is strict, so a gap of exactly 30 seconds keeps the current id.
            if (seconds > THRESHOLD) {
                updateSSID();
            }
        }
        stopNt = INVALID;
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 34591, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // System.nanoTime is not moved by wall-clock changes, so adjusting the device clock cannot
        // trigger or block a renewal.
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

    /**
     * Synchronized with getSSID, so a reader on another thread gets either the old id or the new
     * one.
     */
    public synchronized void updateSSID() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34589, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.sessionId = String.valueOf(UUID.randomUUID());
    }

    public synchronized String getSSID() {
        return sessionId;
    }
}
