/*
 * Holds one process-wide OAID value and reports whether it may be sent as a header value.
 * isAddOaidHeader returns true only after setOAID has stored a non-empty value of printable ASCII
 * characters or tabs.
 */
package com.ke.trafficstats.switcher;

import android.text.TextUtils;

public class LJTSHeaderExpander {

    /**
     * Volatile, so a value set on one thread is seen by readers on other threads. It starts as
     * null.
     */
    private static volatile String OAID;


    public static boolean isAddOaidHeader() {
        // isEmpty is what rejects an empty string, because checkValue alone accepts one.
        if (!TextUtils.isEmpty(OAID) && checkValue(OAID)) {
            return true;
        }
        return false;
    }

    public static void setOAID(String oaid) {
        OAID = oaid;
    }

    public static String getOAID() {
        return OAID;
    }


    /**
     * Rejects control characters (except tab) and non-ASCII characters.
     */
    static boolean checkValue(String value) {
        if (value == null) {
            return false;
        }
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            // Example: "ab\tc" passes, while a newline (10), DEL (127) or any non-ASCII character
            // such as 'é' fails.
            if (c <= 31 && c != '\t' || c >= 127) {
                return false;
            }
        }
        return true;
    }

}
