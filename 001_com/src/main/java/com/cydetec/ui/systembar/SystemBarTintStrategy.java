package com.cydetec.ui.systembar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar set-up of one Activity: a tint colour, a translucent (drawn-under) status bar, light or dark icons
 * chosen from the tint colour, and whether the content view keeps clear of the system bars.
 */
public class SystemBarTintStrategy {
    private final Activity mActivity;
    private int mTintColor = Color.TRANSPARENT;

    public SystemBarTintStrategy(Activity activity) {
        mActivity = activity;
    }

    public void setStatusBarTintColor(int color) {
        mTintColor = color;
        Window window = mActivity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /** Dark status-bar icons over a light (or transparent) tint, light icons over a dark one. */
    public void setStatusBarColorAuto(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        boolean light = Color.alpha(mTintColor) == 0
                || (Color.red(mTintColor) * 299 + Color.green(mTintColor) * 587 + Color.blue(mTintColor) * 114) / 1000 >= 160;
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Translucent: the content is laid out under the status bar. */
    public void setStatusBarTintEnabled(boolean enabled) {
        View decor = mActivity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (enabled) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        decor.setSystemUiVisibility(flags);
    }

    public void setRootViewFitsSystemWindows(Activity activity, boolean fits) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        View root = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        if (root != null) {
            root.setFitsSystemWindows(fits);
            root.requestApplyInsets();
        }
    }
}
