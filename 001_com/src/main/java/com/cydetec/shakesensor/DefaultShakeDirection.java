/*
 * Fallback shake handler: a shake on any axis opens DebugOptionActivity.
 */
package com.cydetec.shakesensor;

import android.content.Context;

import com.cydetec.shakesensor.internal.SystemUtils;

public class DefaultShakeDirection implements OnShakeDirectionListener {
    @Override
    public void onShakeAxisX(Context context) {
        triggerDebugOption(context);
    }

    @Override
    public void onShakeAxisY(Context context) {
        triggerDebugOption(context);
    }

    @Override
    public void onShakeAxisZ(Context context) {
        triggerDebugOption(context);
    }

    /**
     * Skips opening when SystemUtils reports the activity already exists, so repeated shakes don't
     * stack copies.
     */
    private void triggerDebugOption(Context context){
        if(!SystemUtils.isActivityExist(context,DebugOptionActivity.class)){
            DebugOptionActivity.start(context);
        }
    }
}
