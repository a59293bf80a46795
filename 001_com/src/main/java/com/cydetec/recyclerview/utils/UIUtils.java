/*
 * Static helper that reads the screen height in pixels from the context's display metrics.
 */
package com.cydetec.recyclerview.utils;

import android.content.Context;

public final class UIUtils {
    private UIUtils() {
    }

    /** The screen height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
