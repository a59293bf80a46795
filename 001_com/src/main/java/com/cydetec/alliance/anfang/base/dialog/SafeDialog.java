/*
 * Re-exposes the base dialog's two constructors so the module's dialogs extend a local type; the
 * second takes a style resource.
 */
package com.cydetec.alliance.anfang.base.dialog;

import android.content.Context;

/**
 * 不会在正在结束的页面上显示或关闭的 Dialog（做法同 com.cydetec.link.shanghai.common.dialog.SafeDialog）。
 */
public class SafeDialog extends com.cydetec.link.shanghai.common.dialog.SafeDialog {

    public SafeDialog(Context context) {
        super(context);
    }

    public SafeDialog(Context context, int theme) {
        super(context, theme);
    }
}
