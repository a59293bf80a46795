/*
 * Static helpers that read display metrics, strings and colors from the application context held
 * by LibConfig.
 */
package com.cydetec.alliance.anfang.util;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.cydetec.base.LibConfig;

/**
 * 尺寸换算和资源读取，资源从应用的 Context（LibConfig）读。
 */
public class UIUtils {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getString(int resId) {
        return LibConfig.getContext().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(LibConfig.getContext(), resId);
    }

    public static int getScreenWidth() {
        return LibConfig.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 状态栏高度，取不到时为 0
     */
    public static int getStatusBarHeight() {
        Resources resources = LibConfig.getContext().getResources();
        // Looks the system dimension up by name; getIdentifier returns 0 when there is none, hence
        // the fallback to 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
