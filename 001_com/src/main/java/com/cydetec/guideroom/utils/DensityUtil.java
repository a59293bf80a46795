package com.cydetec.guideroom.utils;

/**
 * dp to pixels and screen sizes, with the display metrics of the host's context.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    /**
     * Rounded to the nearest pixel, for example 16dp at density 3 gives 48.
     */
    public static int dip2px(float dp) {
        return (int) (dp * UIUtils.getContext().getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int getScreenWidth() {
        return UIUtils.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return UIUtils.getContext().getResources().getDisplayMetrics().heightPixels;
    }
}
