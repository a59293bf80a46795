/*
 * Converts dp to pixels with TypedValue.applyDimension, truncating the float result. For example,
 * 3 dp at density 1.5 gives 4.5 and so 4 pixels. The context must not be null.
 */
package com.cydetec.common.utils;

import android.content.Context;
import android.util.TypedValue;

public final class UIUtils {
    private UIUtils() {
    }

    /** Pixels for dp on this context's screen. */
    public static int getPixel(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
