/*
 * Temporarily blocks repeated taps on a view. checkQuickClick turns off both enabled and
 * clickable, then posts a task on the view that turns them back on after the delay, which is 2000
 * ms unless another value is given. switchClickState does the toggling for both steps.
 */
package com.ke.common.live.utils;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CheckUtils {
    private static final int DEFAULT_BTN_INTERVAL = 2000;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void checkQuickClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11600, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        checkQuickClick(view, DEFAULT_BTN_INTERVAL);
    }

    public static void checkQuickClick(final View view, int time) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(time)}, null, changeQuickRedirect, true, 11601, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both flags are cleared so the view neither looks active nor accepts clicks until the
        // posted task runs.
        switchClickState(false, view);
        // The task re-enables the view time milliseconds later, so time = 500 frees it after half a
        // second; calling again before then just queues one more re-enable.
        view.postDelayed(new Runnable() {
            public void run() {
                if (PatchProxy.proxy(new Object[]{view}, null, CheckUtils.changeQuickRedirect, true, 11603, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                CheckUtils.switchClickState(true, view);
            }
        }, time);
    }

    public static void switchClickState(boolean isEnable, View view) {
        if (PatchProxy.proxy(new Object[]{new Byte(isEnable ? (byte) 1 : 0), view}, null, changeQuickRedirect, true, 11602, new Class[]{Boolean.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        view.setEnabled(isEnable);
        view.setClickable(isEnable);
    }
}
