/*
 * Reacts to system time, timezone and date broadcasts by syncing the connected band's clock or
 * posting an event on the plugin event bus. onReceive acts only when BandManager reports the band
 * connected and ready and BackgroundScanAutoConnected is not in login; otherwise it just logs a
 * warning. Time and timezone changes run setTimeSync on LJThreadPool, and date changes post a
 * SleepStepEvent.
 */
package com.cydetec.smartband.systemdate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.iot.common.util.LogUtil;
import com.cydetec.smartband.backgroundscan.BackgroundScanAutoConnected;
import com.cydetec.smartband.event.SleepStepEvent;
import com.cydetec.smartband.manager.BandManager;
import com.cydetec.smartband.util.PluginEventBusUtil;
import com.realsil.sdk.core.logger.ZLogger;

public class SystemDateChangeBroadcastReceive extends BroadcastReceiver {
    public static final String ACTION_TIME_CHANGED = "android.intent.action.TIME_SET";
    public static final String ACTION_TIMEZONE_CHANGED = "android.intent.action.TIMEZONE_CHANGED";
    public static final String ACTION_DATE_CHANGED = "android.intent.action.DATE_CHANGED";
    /**
     * True from the moment a time sync is posted until that sync's setTimeSync call returns on the
     * pool thread.
     */
    private boolean isInSyncDate = false;

    public SystemDateChangeBroadcastReceive() {
        ZLogger.d( "initial");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ZLogger.d("action: " + intent.getAction());
        ZLogger.e("isConnect(): " + BandManager.getInstance().isConnect() +
                ", mWristState: " + BandManager.getInstance().mWristState +
                ", isInLogin(): " + BackgroundScanAutoConnected.getInstance().isInLogin());

        LogUtil.d("action: " + intent.getAction() + ", isConnect(): " + BandManager.getInstance().isConnect() +
                ", mWristState: " + BandManager.getInstance().mWristState +
                ", isInLogin(): " + BackgroundScanAutoConnected.getInstance().isInLogin());
        // All three conditions must hold, so a broadcast that arrives while the band is
        // disconnected, not ready or still logging in is ignored for good.
        if (BandManager.getInstance().isConnect() &&
                BandManager.getInstance().isReady() && !BackgroundScanAutoConnected.getInstance().isInLogin()) {
            if (intent.getAction().equals(ACTION_TIMEZONE_CHANGED)
                    || intent.getAction().equals(ACTION_TIME_CHANGED)) {
                doReceiveTimeChange();
            } else if (intent.getAction().equals(ACTION_DATE_CHANGED)) {
                doSyncData();
            }
        } else {
            ZLogger.w( "Receive broadcast with state error, do nothing!");
        }
    }


    public void doReceiveTimeChange() {
        // A time or timezone broadcast that arrives while a sync is pending is dropped rather than
        // queued.
        if (!isInSyncDate) {
            isInSyncDate = true;
            LJThreadPool.post(new Runnable() {
                @Override
                public void run() {
                    BandManager.getInstance().setTimeSync();
                    // Cleared only after setTimeSync returns, so the next broadcast can start a
                    // new sync.
                    isInSyncDate = false;
                }
            });
        }
    }

    public void doSyncData() {
        PluginEventBusUtil.post(new SleepStepEvent());
    }
}
