package com.cydetec.common.utils.device;

import android.content.Context;

/** dp to pixel conversion by the context's screen density. */
public final class DensityUtil {
    private DensityUtil() {
    }

    /** Pixels for dp, rounded to the nearest whole pixel (negative values round away from 0). */
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + (dp >= 0 ? 0.5f : -0.5f));
    }
}
