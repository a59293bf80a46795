/*
 * Gives a dialog a context that uses the platform Theme and returns the activity's WindowManager
 * for window lookups. Every other system service comes from the base context.
 */
package com.cydetec.iot.common.base.plugin;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.WindowManager;

/**
 * Dialog Context,窗口服务使用activity的WindowManager
 *
 */
public class PluginDialogContext extends ContextThemeWrapper {
    private Activity mActivity;
    private WindowManager mActivityManager;

    /**
     * @param activity activity对象，获取信息使用
     * @param base base context，为空时使用activity的base context
     */
    public PluginDialogContext(Activity activity, Context base) {
        // When base is null the activity's own base context is used, so a null activity and a null
        // base together throw here.
        super(base == null ? activity.getBaseContext() : base, android.R.style.Theme);
        if (activity != null) {
            mActivity = activity;
            mActivityManager = mActivity.getWindowManager();
        }
    }

    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public Object getSystemService(String name) {
        // With no activity given, the window service falls back to the base context.
        if (Context.WINDOW_SERVICE.equals(name) && mActivityManager != null) {
            return mActivityManager;
        } else {
            return super.getSystemService(name);
        }
    }
}
