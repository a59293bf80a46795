package com.cydetec.alliance.common.base;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.WindowManager;

/**
 * The context a host dialog is built with from a plug-in page: resources come from the base
 * context (the host's when given), windows from the page's WindowManager, so the dialog shows over
 * that page.
 */
public class PluginDialogContext extends ContextThemeWrapper {
    private final Activity mActivity;

    /**
     * @param activity the page the dialog shows on
     * @param base     the context for everything else; null takes the page's base context
     */
    public PluginDialogContext(Activity activity, Context base) {
        super(base == null ? activity.getBaseContext() : base, android.R.style.Theme);
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public Object getSystemService(String name) {
        if (Context.WINDOW_SERVICE.equals(name) && mActivity != null) {
            WindowManager windowManager = mActivity.getWindowManager();
            return windowManager;
        }
        return super.getSystemService(name);
    }
}
