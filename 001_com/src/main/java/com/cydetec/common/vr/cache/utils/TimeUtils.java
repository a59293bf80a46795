package com.cydetec.common.vr.cache.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the VR services write them.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** Now, to the millisecond: "yyyy-MM-dd HH:mm:ss.SSS". */
    public static String getCurrentTimeFull() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    }
}
