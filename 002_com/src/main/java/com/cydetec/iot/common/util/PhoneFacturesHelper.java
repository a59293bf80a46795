package com.cydetec.iot.common.util;

import android.os.Build;

/**
 * The phone's maker, for the few places that work around a maker's system (e.g. Vivo toasts).
 */
public class PhoneFacturesHelper {

    private static final PhoneFacturesHelper INSTANCE = new PhoneFacturesHelper();

    public static PhoneFacturesHelper getInstance() {
        return INSTANCE;
    }

    public boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
