package com.cydetec.ui.toast;

import android.content.Context;

/** Short toasts from any thread; an empty text shows nothing. The network library's ToastUtil shows them. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void toast(Context context, CharSequence text) {
        com.cydetec.lib.network.ui.ToastUtil.toast(context, text == null ? null : text.toString());
    }
}
