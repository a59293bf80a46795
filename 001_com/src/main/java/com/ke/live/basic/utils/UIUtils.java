/*
 * Screen and resource helpers of the live modules, all reading the shared context (ContextHolder):
 * dp to pixels, orientation, screen sizes (the current window, the whole device, and the portrait
 * width and height whatever the orientation), the height of the navigation bar, drawables and
 * colours.
 */
package com.ke.live.basic.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public final class UIUtils {

    private UIUtils() {
    }

    public static Context getContext() {
        return ContextHolder.getContext();
    }

    public static int getPixel(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getPixel(int dp) {
        return getPixel((float) dp);
    }

    public static boolean isLandscape() {
        return getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getScreenWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /** Width of the whole display, system bars included. */
    public static int getDeviceWidth() {
        return realMetrics().widthPixels;
    }

    /** Height of the whole display, system bars included. */
    public static int getDeviceHeight() {
        return realMetrics().heightPixels;
    }

    /** The shorter side of the screen: its width when held upright. */
    public static int getPortWidth() {
        return Math.min(getScreenWidth(), getScreenHeight());
    }

    /** The longer side of the screen: its height when held upright. */
    public static int getPortHeight() {
        return Math.max(getScreenWidth(), getScreenHeight());
    }

    /**
     * Size of the navigation bar: what the display has beyond the app's window, across the screen
     * (at the side) in landscape, along it in portrait.
     */
    public static int getVirtualBarHeight(boolean isLandscape) {
        return Math.max(0, isLandscape ? getDeviceWidth() - getScreenWidth() : getDeviceHeight() - getScreenHeight());
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context == null ? getContext() : context, id);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    private static DisplayMetrics realMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return getContext().getResources().getDisplayMetrics();
        }
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
