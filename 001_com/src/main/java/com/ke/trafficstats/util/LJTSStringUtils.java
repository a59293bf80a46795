/*
 * String helpers that treat a null sequence as empty and as having length 0.
 */
package com.ke.trafficstats.util;

public class LJTSStringUtils {
    public LJTSStringUtils() {
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static long length(CharSequence value) {
        // The length is widened to long, and null gives 0.
        return value == null ? 0L : value.length();
    }
}
