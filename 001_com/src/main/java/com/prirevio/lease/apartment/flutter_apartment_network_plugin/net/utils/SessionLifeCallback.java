/*
 * Keeps one random session ID for the app and renews it when an activity starts more than 30 whole
 * seconds after the stop of the last started activity. It reacts only once registered as activity
 * lifecycle callbacks: that stop records a time and the next start compares against it. ID reads
 * and renewals are synchronized on the single instance.
 */
package com.prirevio.lease.apartment.flutter_apartment_network_plugin.net.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * 当前Activity生命周期的Callback 仅在处于后台时间超过30s 更新SSId
 */
public enum SessionLifeCallback implements Application.ActivityLifecycleCallbacks {
    INSTANCE;
    private static final String TAG = SessionLifeCallback.class.getSimpleName();

    private static final int INVALID = -1;
    /** 超过30秒，则发生了session变更*/
    private static final int THRESHOLD = 30;

    private String sessionId;
    /**
     * Monotonic nanoTime of the stop of the last started activity, or INVALID until then; each
     * start resets it.
     */
    private long stopNt;
    private int startedCount;

    SessionLifeCallback() {
        stopNt = INVALID;
        sessionId = String.valueOf(UUID.randomUUID());
    }

    public synchronized void updateSSID() {
        sessionId = String.valueOf(UUID.randomUUID());
    }

    public synchronized String getSSID() {
        return sessionId;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        //do nothing
    }

    @Override
    public void onActivityStarted(Activity activity) {
        final long nt = System.nanoTime();
        if (stopNt != INVALID) {
            // Both times are cut to whole seconds before subtracting: a stop at 100.9s and a start
            // at 131.1s give 31 > 30 and a new ID, while a gap of exactly 30 keeps the old one.
            if (TimeUnit.SECONDS.convert(nt, TimeUnit.NANOSECONDS) - TimeUnit.SECONDS.convert(stopNt, TimeUnit.NANOSECONDS) > THRESHOLD) {
                updateSSID();  //大于阈值的不再认为是同一个session
            }
        }
        stopNt = INVALID;
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        //do nothing
    }

    @Override
    public void onActivityPaused(Activity activity) {
        //do nothing
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount = Math.max(0, startedCount - 1);
        if (startedCount == 0) {
            stopNt = System.nanoTime();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        //do nothing
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
