package com.cydetec.common.utils.android;

import android.os.Build;

public final class Version {
    private Version() {
    }

    /** True when the device runs an API level below sdkInt. */
    public static boolean lessThan(int sdkInt) {
        return Build.VERSION.SDK_INT < sdkInt;
    }
}
