/*
 * Reads the system status bar height in pixels from the platform's own dimension resource.
 */
package com.cydetec.alliance.identity.util;

import android.content.res.Resources;

import com.cydetec.base.LibConfig;

/**
 * 界面尺寸
 */
public class UIUtils {

    /**
     * 状态栏高度，取不到时为 0
     */
    public static int getStatusBarHeight() {
        Resources resources = LibConfig.getContext().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, which is why only a positive id is
        // looked up.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
