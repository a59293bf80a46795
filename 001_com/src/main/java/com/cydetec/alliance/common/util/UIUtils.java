/*
 * Reads resources and display measures through LibConfig's resources; only dip2px uses the
 * caller's context.
 */
package com.cydetec.alliance.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.cydetec.alliance.common.LibConfig;

/**
 * Resources, sizes and screen measures, read through the host's context (LibConfig).
 */
public class UIUtils {
    public static Resources getResources() {
        return LibConfig.getResources();
    }

    public static String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public static int getColor(int resId) {
        return getResources().getColor(resId);
    }

    public static Drawable getDrawable(int resId) {
        return getResources().getDrawable(resId);
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** dp to pixels with the host's display. */
    public static int getPixel(float dp) {
        // The cast truncates instead of rounding, so 10 dp at density 2.75 gives 27 here, one less
        // than dip2px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public static int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }
}
