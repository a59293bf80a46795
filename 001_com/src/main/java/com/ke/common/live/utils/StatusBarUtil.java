/*
 * Heights of the system bars, for placing the live rooms' top tips below the status bar and their
 * bottom tips above the navigation bar.
 */
package com.ke.common.live.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.ke.live.basic.utils.UIUtils;

public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /** The status bar's height in pixels, from the system's dimension (0 when it has none). */
    public static int getStatusBarHeight() {
        Resources res = UIUtils.getContext().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * The navigation bar's height in pixels as the activity sees it: the part of the real display
     * below the window's visible frame (0 when the bar is hidden or absent).
     */
    public static int getNavigationBarHeightCompat(Activity activity) {
        if (activity == null) {
            return 0;
        }
        DisplayMetrics real = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.bottom > 0 ? Math.max(0, real.heightPixels - frame.bottom) : 0;
    }
}
