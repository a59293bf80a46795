package com.cydetec.alliance.share.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import com.cydetec.ljlog.protocol.KeLog;

/**
 * 不会在正在结束的页面上显示或关闭的 Dialog（避免窗口已失效时崩溃）。
 */
public class SafeDialog extends Dialog {

    public SafeDialog(Context context) {
        super(context);
    }

    public SafeDialog(Context context, int theme) {
        super(context, theme);
    }

    private boolean isFinishing() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && ((Activity) context).isFinishing();
    }

    @Override
    public void show() {
        if (isFinishing()) {
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        if (isFinishing()) {
            return;
        }
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            KeLog.release(e);
        }
    }
}
