/*
 * Keeps one app-wide session id and renews it when the app comes back after more than THRESHOLD
 * seconds in the background. onActivityStopped records a nanoTime stamp, and onActivityStarted
 * compares the current time against it and calls updateSSID, which replaces the id with a fresh
 * random UUID string. The callbacks only fire once this instance is registered as activity
 * lifecycle callbacks.
 */
package com.cydetec.flutter.im.net.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * @description: app全局Session生命周期
 **/
public enum SessionLifeCallback implements Application.ActivityLifecycleCallbacks {
    INSTANCE;
    private static final String TAG = SessionLifeCallback.class.getSimpleName();
    private static final int INVALID = -1;
    private static final int THRESHOLD = 30;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays INVALID until the last started activity stops, so the first start never renews the
     * id; it is reset on each start, so a start compares against the app going to the background.
     */
    private long stopNt = INVALID;
    private int startedCount;

    private String sessionId = String.valueOf(UUID.randomUUID());

    public synchronized void updateSSID() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45856, new Class[0], void.class).isSupported) {
            return;
        }
        // The id is only ever replaced, never cleared, so getSSID never returns null.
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
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 45857,
                new Class[]{Activity.class}, void.class).isSupported) {
            return;
        }
        // Both stamps are truncated to whole seconds before subtracting: a stop at 100.2 s and a
        // start at 131.1 s gives 131 - 100 = 31 > 30, so the id is renewed, while a difference of
        // exactly 30 is not.
        long now = System.nanoTime();
        if (stopNt != INVALID) {
            // Renew the session after staying in the background longer than the threshold
            if (TimeUnit.NANOSECONDS.toSeconds(now) - TimeUnit.NANOSECONDS.toSeconds(stopNt) > THRESHOLD) {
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
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 45858,
                new Class[]{Activity.class}, void.class).isSupported) {
            return;
        }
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
