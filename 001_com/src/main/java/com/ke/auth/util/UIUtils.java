/*
 * Converts between dp and pixels using a screen density cached from the first usable context.
 */
package com.ke.auth.util;

import android.content.Context;

public class UIUtils {
    /**
     * 0 means not yet read. The density is fetched once and then reused for every later call.
     */
    private static float scale = 0.0F;

    public static int dip2px(Context context, float dipValue) {
        if (scale == 0 && context != null && context.getResources() != null) {
            scale = context.getResources().getDisplayMetrics().density;
        }

        // Adding 0.5 before truncating rounds positive values to the nearest pixel. At density
        // 2.0, 10.3 dp gives 21.1, which becomes 21.
        return (int) (dipValue * scale + 0.5F);
    }

    public static int px2dip(Context context, float pxValue) {
        if (scale == 0 && context != null && context.getResources() != null) {
            scale = context.getResources().getDisplayMetrics().density;
        }
        // If no context has ever set scale, the division is by 0.
        return (int) (pxValue / scale + 0.5F);
    }
}
