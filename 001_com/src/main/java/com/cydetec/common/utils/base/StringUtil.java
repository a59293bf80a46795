package com.cydetec.common.utils.base;

/** Null-safe string helpers: null reads as "". */
public final class StringUtil {
    private StringUtil() {
    }

    /** s without leading and trailing blanks; "" for null. */
    public static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** True for null, "" and text of blanks only. */
    public static boolean isBlanks(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** s with every target replaced by replacement, then trimmed; "" for null. */
    public static String replaceAndTrim(String s, String target, String replacement) {
        if (s == null) {
            return "";
        }
        return s.replace(target, replacement).trim();
    }
}
