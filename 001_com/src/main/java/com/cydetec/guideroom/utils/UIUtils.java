package com.cydetec.guideroom.utils;

import android.content.Context;

import com.cydetec.alliance.common.LibConfig;

/**
 * Context, strings and screen sizes for the guide room's views, from the host's application
 * context.
 */
public final class UIUtils {
    private UIUtils() {
    }

    public static Context getContext() {
        return LibConfig.getContext();
    }

    public static String getString(int id) {
        return getContext().getString(id);
    }

    public static int getScreenWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Height of the system status bar in pixels, 0 where the system defines none.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
