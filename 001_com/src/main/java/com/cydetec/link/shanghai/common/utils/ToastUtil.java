/*
 * The shanghai module's short toasts.
 */
package com.cydetec.link.shanghai.common.utils;

import com.cydetec.alliance.common.util.ToastUtilWrapper;

public final class ToastUtil {

    private ToastUtil() {
    }

    /**
     * Takes only a string resource id and hands it to the shared wrapper's toast.
     */
    public static void toast(int resId) {
        ToastUtilWrapper.toast(resId);
    }
}
