/*
 * Guards Dialog.show and dismiss. Each first checks whether the owning activity is finishing and
 * returns if it is, then calls the base method and logs a failure instead of throwing it. show
 * catches any Exception, while dismiss catches only IllegalArgumentException.
 */
package com.cydetec.iot.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

import com.cydetec.iot.common.base.plugin.PluginDialogContext;
import com.cydetec.iot.common.util.LogUtil;

/**
 * 保护Dialog类，所有继承SafeDialog的Dialog类，不用自己手动catch
 * WindowManager$BadTokenException 异常
 */
public class SafeDialog extends Dialog {

    public static final String TAG = SafeDialog.class.getSimpleName();

    public SafeDialog(Context context) {
        super(context);
    }

    public SafeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        if (isFinish()) return;
        try {
            super.show();
        } catch (Exception e) {
            LogUtil.e(TAG, e.getMessage());
        }
    }

    @Override
    public void dismiss() {
        if (isFinish()) return;
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            LogUtil.e(TAG, e.getMessage());
        }
    }

    /**
     * Unwraps one ContextThemeWrapper layer to reach an Activity. When the base context is a
     * PluginDialogContext, its activity is checked instead. Only isFinishing is tested, not
     * isDestroyed.
     */
    private boolean isFinish() {
        Context context = getContext();
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) return true;
        } else if (context instanceof ContextThemeWrapper) {
            context = ((ContextThemeWrapper) context).getBaseContext();
            if (context instanceof Activity && ((Activity) context).isFinishing())
                return true;
        }
        if(context instanceof PluginDialogContext) {
            Activity activity = ((PluginDialogContext) context).getActivity();
            if(activity != null && activity.isFinishing()) {
                return true;
            }
            return false;
        }
        return false;
    }
}
