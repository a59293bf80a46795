/*
 * Keeps one app-wide session id and renews it when the app comes back after more than 30 seconds
 * away. As activity lifecycle callbacks, it records a monotonic timestamp on every activity stop;
 * on the next activity start it compares whole-second values and, if the gap passes the threshold,
 * replaces the id with a fresh random UUID. Each callback first asks the patch proxy and skips its
 * own body when a patch handles the call.
 */
package com.cydetec.link.shanghai.common.service;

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
    private static final int INVALID = -1;
    private static final int THRESHOLD = 30/*seconds*/;
    /**
     * Stays INVALID until the first stop, so the first start after launch never renews the id.
     */
    private long stopNt = INVALID;
    private int startedCount;
    /**
     * Generated when the enum constant is initialised, so an id exists before any activity starts.
     */
    private String sessionId = String.valueOf(UUID.randomUUID());

    public synchronized void updateSSID() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53175, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        sessionId = String.valueOf(UUID.randomUUID());
    }

    public synchronized String getSSID() {
        return sessionId;
    }


    @Override
    public void onActivityStarted(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 53176, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        long nt = System.nanoTime();
        if (stopNt != INVALID) {
            // Both times are cut to whole seconds before subtracting: a stop at 100.9s and a start
            // at 131.1s gives 131 - 100 = 31 > 30 and renews the id, while a gap of exactly 30
            // keeps it.
            if (TimeUnit.NANOSECONDS.toSeconds(nt) - TimeUnit.NANOSECONDS.toSeconds(stopNt) > THRESHOLD) {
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
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 53177, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Recorded only when no activity stays started and cleared on the next start, so a start
        // measures from the app going to the background; nanoTime ignores wall-clock changes.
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

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }
}
