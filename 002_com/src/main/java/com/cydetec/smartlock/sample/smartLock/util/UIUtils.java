/*
 * Converts dp to pixels and reads strings through the common LibConfig's resources.
 */
package com.cydetec.smartlock.sample.smartLock.util;

import android.content.Context;

import com.cydetec.iot.common.LibConfig;

/**
 * Strings and sizes for the lock screens.
 */
public class UIUtils {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5, so 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getString(int resId) {
        return LibConfig.getResources().getString(resId);
    }
}
