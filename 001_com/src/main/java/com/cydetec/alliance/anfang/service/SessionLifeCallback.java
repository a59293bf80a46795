/*
 * Keeps one process-wide session id that is replaced when the app comes back after a long stop.
 * Only the activity lifecycle callbacks drive it: onActivityStopped records a monotonic stop time,
 * and onActivityStarted compares the next start against it, calling updateSSID when the gap is too
 * long. Readers get the current id through getSSID, and both accessors synchronize on the single
 * enum instance.
 */
package com.cydetec.alliance.anfang.service;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public enum SessionLifeCallback implements Application.ActivityLifecycleCallbacks {
    INSTANCE;
    
    private static final int INVALID = -1;
    private static final int THRESHOLD = 30;
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = SessionLifeCallback.class.getSimpleName();
    /**
     * -1 means the app has not gone to the background since the last start, so that start never
     * replaces the id; it is set when the last started activity stops and cleared on the next start.
     */
    private long stopNt = -1;
    /**
     * Number of activities currently started, used to tell a background stop from a screen switch.
     */
    private int startedCount = 0;
    /**
     * Created when the enum is initialised, so an id exists before any lifecycle event arrives.
     */
    private String sessionId = String.valueOf(UUID.randomUUID());

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public synchronized void updateSSID() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29711, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.sessionId = String.valueOf(UUID.randomUUID());
    }

    public synchronized String getSSID() {
        return this.sessionId;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 29712, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // nanoTime is monotonic, so changes to the wall clock do not shift the measured gap.
        long nanoTime = System.nanoTime();
        long stopTime = this.stopNt;
        this.startedCount++;
        this.stopNt = INVALID;
        // a new session starts after more than 30 seconds in the background
        if (stopTime != -1 && TimeUnit.NANOSECONDS.toSeconds(nanoTime) - TimeUnit.NANOSECONDS.toSeconds(stopTime) > 30) {
            updateSSID();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 29713, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.startedCount > 0) {
            this.startedCount--;
        }
        // Only the stop of the last started activity is recorded, so the gap is measured from
        // the moment the app went to the background.
        if (this.startedCount == 0) {
            this.stopNt = System.nanoTime();
        }
    }
}
