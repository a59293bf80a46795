/*
 * Gives the system status bar height in pixels from the platform's own dimension resource.
 */
package shell.com.feedback_lib;

import android.content.Context;

/**
 * 反馈模块的界面工具
 */
public class Utils {

    /**
     * 状态栏高度，取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the resource is missing, which yields 0 here.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
