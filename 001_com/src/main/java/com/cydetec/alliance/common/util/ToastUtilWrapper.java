/*
 * Shows short toasts through LibConfig's context, so callers need no context of their own.
 */
package com.cydetec.alliance.common.util;

import android.widget.Toast;

import com.cydetec.alliance.common.LibConfig;

/**
 * Short toasts with the host's context.
 */
public class ToastUtilWrapper {
    public static void toast(int resId) {
        Toast.makeText(LibConfig.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void toast(String text) {
        Toast.makeText(LibConfig.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
