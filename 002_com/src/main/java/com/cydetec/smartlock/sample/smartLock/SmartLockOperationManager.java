package com.cydetec.smartlock.sample.smartLock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the house lock screen with the host's callback, which the screen takes from here.
 */
public class SmartLockOperationManager {

    private SmartLockOperationCallback mCallback;

    private SmartLockOperationManager() {
    }

    public static SmartLockOperationManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final SmartLockOperationManager INSTANCE = new SmartLockOperationManager();
    }

    public SmartLockOperationCallback getCallback() {
        return mCallback;
    }

    /**
     * @param context      context that starts the screen
     * @param pluginContext context whose package holds the screen
     * @param callback     kept for the screen until the next call
     */
    public void gotoLockOperation(Context context, Context pluginContext, SmartLockOperationCallback callback) {
        mCallback = callback;
        Intent intent = new Intent(pluginContext, HouseSmartLockActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
