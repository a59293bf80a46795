package com.cydetec.iot.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.cydetec.iot.common.LibConfig;

/**
 * Strings, colours and sizes from the plug-in's resources.
 */
public class UIUtils {

    private static Resources res() {
        return LibConfig.getResources();
    }

    public static String getString(int resId) {
        return res().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return res().getString(resId, formatArgs);
    }

    public static int getColor(int resId) {
        return res().getColor(resId);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same as dip2px: a size in dp turned into pixels of this screen.
     */
    public static int getPixel(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int getScreenWidth() {
        DisplayMetrics dm = res().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight() {
        DisplayMetrics dm = res().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * @return the height of the system status bar, 0 when the system declares none
     */
    public static int getStatusBarHeight() {
        Resources system = Resources.getSystem();
        int id = system.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? system.getDimensionPixelSize(id) : 0;
    }
}
