package com.cydetec.common.utils.io;

import android.content.Context;
import android.content.SharedPreferences;

/** One value at a time in a named private SharedPreferences file. */
public final class PreferencesUtil {
    private PreferencesUtil() {
    }

    public static String getString(Context context, String key, String defValue, String fileName) {
        return sp(context, fileName).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value, String fileName) {
        sp(context, fileName).edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue, String fileName) {
        return sp(context, fileName).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value, String fileName) {
        sp(context, fileName).edit().putLong(key, value).apply();
    }

    private static SharedPreferences sp(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
