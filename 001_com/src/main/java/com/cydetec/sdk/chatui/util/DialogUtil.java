package com.cydetec.sdk.chatui.util;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/** Window settings of the chat UI's dialogs. */
public final class DialogUtil {
    private DialogUtil() {
    }

    /** Lets the dialog fill the screen's width and height (its layout places the content). */
    public static void setupFullScreen(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
    }
}
