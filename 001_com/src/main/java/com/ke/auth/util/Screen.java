/*
 * Records the screen size in static fields and works out a display area whose width is capped at
 * 9:16 of the height.
 */
package com.ke.auth.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * All fields stay 0 until initialize runs.
 */
public class Screen {
    // 设备屏幕分辨率
    public static int mScreenWidth;
    public static int mScreenHeight;
    // 按 9:16 比例限制后的显示区域
    public static int mDisplayWidth;
    public static int mDisplayHeight;

    public static void initialize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;

        // 分辨率匹配
        if (mScreenWidth * 16 > mScreenHeight * 9) {
            mDisplayHeight = mScreenHeight;
            mDisplayWidth = mDisplayHeight * 9 / 16;
        } else {
            mDisplayWidth = mScreenWidth;
            mDisplayHeight = mScreenHeight;
        }
    }
}
