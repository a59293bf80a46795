/*
 * Keeps one app-wide session id that stays the same while any activity is started, and replaces it
 * only when the app comes back after more than 30 seconds in the background. onActivityStopped
 * counts started activities down and stamps the time when the count reaches zero.
 * onActivityStarted compares that stamp with the current time, renews the id if the gap is long
 * enough, then clears the stamp and counts up. The id is read and replaced under the instance
 * lock.
 */
package com.cydetec.iot.common.service;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * 1. 当应用进入后台超过30秒时，从后台回到前台时，认为新的访问[SessionId]开始
 * 2. 当应用在前台时，只要所有Activity中有一个Activity没有销毁，则SessionId不变
 * <p>
 */
public enum SessionLifeCallback implements Application.ActivityLifecycleCallbacks {
    INSTANCE;

    /**
     * 无效值
     */
    private static final int INVALID = -1;
    /**
     * 阈值：超过30秒
     */
    private static final int THRESHOLD = 30;
    private static final String TAG = SessionLifeCallback.class.getSimpleName();
    /**
     * app上一次从前台切入后台的时候，当前时间，单位纳秒
     */
    private long stopNt = INVALID;
    private int startedCount;

    private String sessionId = String.valueOf(UUID.randomUUID());


    /**
     * 更新会话的标识sessionId
     */
    synchronized public void updateSSID() {
        sessionId = String.valueOf(UUID.randomUUID());
    }


    synchronized public String getSSID() {
        return sessionId;
    }


    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        long startNt = System.nanoTime();
        // stopNt != INVALID 表示 App曾经切入到后台
        if (stopNt != INVALID) {
            long startTs = TimeUnit.NANOSECONDS.toSeconds(startNt);
            long stopTs = TimeUnit.NANOSECONDS.toSeconds(stopNt);
            // Each stamp is cut to whole seconds before subtracting. A stop at 10.9 s and a start
            // at 41.1 s give 41 - 10 = 31, which is over 30, so the id is renewed. A gap of
            // exactly 30 keeps the old id.
            if ((startTs - stopTs) > THRESHOLD) {
                //只有当切入到后台时间超过多少秒的情况下，才更新会话ID
                updateSSID();
            }
        }
        // Clearing the stamp means only the first start after going to the background is checked.
        stopNt = INVALID;
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        //只在最后一个已启动的Activity停止时记录，即切入到后台的时间
        startedCount = Math.max(0, startedCount - 1);
        if (startedCount == 0) {
            stopNt = System.nanoTime();
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }


    @Override
    public void onActivityDestroyed(Activity activity) {

    }


}
