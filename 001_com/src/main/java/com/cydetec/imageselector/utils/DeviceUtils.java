/*
 * Converts density-independent pixels to whole pixels.
 */
package com.cydetec.imageselector.utils;

import android.content.Context;

/**
 * Screen measures for the picker's views.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel; 10dp at
        // density 2.75 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
