/*
 * Both overloads show a Toast.LENGTH_SHORT toast and do nothing for a null context. One takes a
 * string resource id, the other ready text.
 */
package com.cydetec.common.ui.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the common UI kit.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void toast(Context context, int resId) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void toast(Context context, CharSequence text) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
