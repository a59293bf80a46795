package com.cydetec.alliance.common.dialog;

import android.content.Context;

/**
 * The host's Dialog that never shows or dismisses against a finishing page (as
 * com.cydetec.link.shanghai.common.dialog.SafeDialog does).
 */
public class SafeDialog extends com.cydetec.link.shanghai.common.dialog.SafeDialog {

    public SafeDialog(Context context) {
        super(context);
    }

    public SafeDialog(Context context, int theme) {
        super(context, theme);
    }
}
