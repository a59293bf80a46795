/*
 * Adjusts the status bar of the single Activity it is given: its colour, full-screen hiding, and
 * dark status-bar icons.
 */
package com.ke.auth.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorRes;

public class StatusBarUtil {
    private final Activity activity;

    public StatusBarUtil(Activity activity) {
        this.activity = activity;
    }

    public void setStatusBarColor(@ColorRes int resid) {
        // The colour resource id is resolved to an ARGB value through the activity's resources
        // before it is applied.
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(resid));
    }

    public void hideStatusBar() {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void setTextColorAutoChange() {
        // Replaces all system UI visibility flags with only the light-status-bar flag, so any
        // other flags set earlier are cleared.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
