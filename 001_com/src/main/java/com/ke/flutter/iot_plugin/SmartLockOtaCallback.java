/*
 * Progress of a lock firmware upgrade started from Flutter (SmartLockImpl.smartLockUpgrade). The
 * Flutter side gets no upgrade events (they don't go to the plugin's OnLockReturnCallback): each
 * step is written to the log.
 */
package com.ke.flutter.iot_plugin;

import android.util.Log;

import com.cydetec.smartlock.ISmartLockOtaCallback;
import com.cydetec.smartlock.SmartLockOTAResult;

public class SmartLockOtaCallback implements ISmartLockOtaCallback {
    private static final String TAG = "FLT-IOT-SmartLockOta";

    @Override
    public void onUpdateStart() {
        Log.i(TAG, "onUpdateStart");
    }

    @Override
    public void onUpdateProgress(int progress, int current, int total) {
        Log.i(TAG, "onUpdateProgress: " + progress + " (" + current + "/" + total + ")");
    }

    @Override
    public void onUpdateCompleted(int version, int subVersion, int md5) {
        Log.i(TAG, "onUpdateCompleted: " + version + "." + subVersion);
    }

    @Override
    public void onUpdateError(SmartLockOTAResult result) {
        Log.e(TAG, "onUpdateError: " + result);
    }
}
