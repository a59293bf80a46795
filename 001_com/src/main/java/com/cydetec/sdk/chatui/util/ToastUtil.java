/*
 * Shows a LENGTH_SHORT toast of either a string resource id or some text, built and shown in one
 * call; the context is not checked for null.
 */
package com.cydetec.sdk.chatui.util;

import android.content.Context;
import android.widget.Toast;

/** Short toasts of the chat UI. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void toast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void toast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
