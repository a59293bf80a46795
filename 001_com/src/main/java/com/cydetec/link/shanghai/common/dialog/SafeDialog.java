/*
 * Dialog base that skips show and dismiss while the owning activity is finishing. It logs instead
 * of throwing when dismiss raises IllegalArgumentException.
 */
package com.cydetec.link.shanghai.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

import com.cydetec.ljlog.protocol.KeLog;

public class SafeDialog extends Dialog {

    public SafeDialog(Context context) {
        super(context);
    }

    public SafeDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * True only for a finishing Activity, found directly or one ContextThemeWrapper level down.
     * Any other context gives false.
     */
    private boolean isFinish() {
        Context context = this.getContext();
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing())
                return true;
        } else if (context instanceof ContextThemeWrapper) {
            Context baseContext = ((ContextThemeWrapper) this.getContext()).getBaseContext();
            if (baseContext instanceof Activity) {
                return ((Activity) baseContext).isFinishing();
            }
        }
        return false;
    }

    @Override
    public void dismiss() {
        if (isFinish())
            return;
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            KeLog.release(e);
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        if (isFinish())
            return;
        super.show();
    }
}
