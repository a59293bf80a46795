package com.cydetec.alliance.common.dialog;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window helpers for dialogs.
 */
public class DialogUtils {

    /** Lays the dialog's window out with the given attributes (gravity, offsets, size, dim). */
    public static void layoutDialogWithAttr(Dialog dialog, WindowManager.LayoutParams params) {
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null && params != null) {
            window.setAttributes(params);
        }
    }
}
