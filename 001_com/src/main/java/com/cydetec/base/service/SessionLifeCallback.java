/*
 * Keeps one app-wide session id and replaces it with a new random UUID when an activity starts
 * more than 30 seconds after the latest activity stop. onActivityStopped stores a System.nanoTime
 * stamp, and onActivityStarted compares against it. The id is read and replaced under the enum
 * instance's lock. Each callback returns early when PatchProxy reports that it handled the call.
 */
package com.cydetec.base.service;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * 生命周期
 */
public enum SessionLifeCallback implements Application.ActivityLifecycleCallbacks {
    INSTANCE;
    /**
     * Marks that no stop has been seen yet, so the first start after launch never renews the id.
     */
    private static final int INVALID = -1;
    private static final int THRESHOLD = 30; // 单位秒
    public static ChangeQuickRedirect changeQuickRedirect;
    private long stopNt = INVALID; // 单位nanoseconds
    private int startedCount;

    private String sessionId = String.valueOf(UUID.randomUUID());//session业务逻辑ID
    private static final String TAG = SessionLifeCallback.class.getSimpleName();

    //刷新SSID
    public synchronized void updateSSID() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35365, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.sessionId = String.valueOf(UUID.randomUUID());
    }

    //获取SSID
    public synchronized String getSSID() {
        return this.sessionId;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 35366, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both times are cut to whole seconds before subtracting, and the gap must exceed 30: a
        // stop at 100.9 s and a start at 131.0 s gives 131 − 100 = 31, which renews the id, while
        // a start at 130.9 s gives 30, which keeps it.
        long nt = System.nanoTime();
        if (stopNt != INVALID &&
                TimeUnit.NANOSECONDS.toSeconds(nt) - TimeUnit.NANOSECONDS.toSeconds(stopNt) > THRESHOLD) {
            updateSSID();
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
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 35367, new Class[]{Activity.class}, Void.TYPE).isSupported) {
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
