package com.cydetec.common.utils.system;

import android.content.Context;
import android.os.Build;

public final class SysUtil {
    private SysUtil() {
    }

    /** The system version sent to the update check, e.g. "Android 10". */
    public static String getSysVersion(Context context) {
        return "Android " + Build.VERSION.RELEASE;
    }
}
