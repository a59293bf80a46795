/*
 * Shows text as a short toast, using the context from com.cydetec.iot.common's LibConfig.
 */
package com.cydetec.smartlock.sample.smartLock.util;

import android.widget.Toast;

import com.cydetec.iot.common.LibConfig;

/**
 * Short toasts of the lock screens.
 */
public class ToastUtilWrapper {

    public static void toast(String text) {
        Toast.makeText(LibConfig.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
