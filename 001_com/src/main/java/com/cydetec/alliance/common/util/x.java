package com.cydetec.alliance.common.util;

/**
 * Short prompts shown to the user by the common views (CoverEditText tells that covered text may
 * not be copied).
 */
public class x {
    public static void V71(int resId) {
        ToastUtilWrapper.toast(resId);
    }
}
