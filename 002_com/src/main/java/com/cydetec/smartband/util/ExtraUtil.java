/*
 * Reads values from an Android Bundle by trying several keys in order and returning the first one
 * found. The number and boolean readers first take a value stored with the matching type, then
 * fall back to parsing a string under the same key. They return the default when no key yields a
 * value.
 */
package com.cydetec.smartband.util;

import android.os.Bundle;

import com.cydetec.iot.common.util.CustomerErrorUtil;
import com.cydetec.iot.common.util.LogUtil;

public class ExtraUtil {

    /**
     * Returns the first non-null string, so earlier keys take priority; the result is null if no
     * key matches.
     */
    public static String getString(Bundle bundle, String... keys) {
        String ret = null;
        if (bundle == null || keys == null || keys.length == 0) {
            return ret;
        }

        for (String key : keys) {
            ret = bundle.getString(key);
            if (ret != null) {
                break;
            }
        }

        return ret;
    }

    public static int getInt(Bundle bundle, String... keys) {
        return getInt(bundle, 0, keys);
    }

    public static int getInt(Bundle bundle, int defValue, String... keys) {
        int ret = defValue;
        if (bundle == null || keys == null || keys.length == 0) {
            return ret;
        }

        for (String key : keys) {
            int value = bundle.getInt(key, defValue);
            // 两个不同默认值都返回默认值时，说明没有int类型的值，再尝试按字符串解析
            if (value != defValue || value + 1 != bundle.getInt(key, defValue + 1)) {
                return value;
            }
            String s = bundle.getString(key);
            if (s != null) {
                try {
                    // A string that fails to parse is reported and logged, then the loop moves on
                    // to the next key.
                    return Integer.parseInt(s);
                } catch (NumberFormatException e) {
                    CustomerErrorUtil.simpleUpload("getInt", "AlliancePlugin/m_common/ExtraUtil", "Integer parse error", e);
                    LogUtil.e("ExtraUtil.getInt()", e.getMessage());
                }
            }
        }

        return ret;
    }

    public static long getLong(Bundle bundle, String... keys) {
        return getLong(bundle, 0L, keys);
    }

    public static long getLong(Bundle bundle, long defValue, String... keys) {
        long ret = defValue;
        if (bundle == null || keys == null || keys.length == 0) {
            return ret;
        }

        for (String key : keys) {
            long value = bundle.getLong(key, defValue);
            // 两个不同默认值都返回默认值时，说明没有long类型的值，再尝试按字符串解析
            if (value != defValue || value + 1L != bundle.getLong(key, defValue + 1L)) {
                return value;
            }
            String s = bundle.getString(key);
            if (s != null) {
                try {
                    return Long.parseLong(s);
                } catch (NumberFormatException e) {
                    CustomerErrorUtil.simpleUpload("getLong", "AlliancePlugin/m_common/ExtraUtil", "Long parse error", e);
                    LogUtil.e("ExtraUtil.getLong()", e.getMessage());
                }
            }
        }

        return ret;
    }

    public static boolean getBoolean(Bundle bundle, String... keys) {
        return getBoolean(bundle, false, keys);
    }

    public static boolean getBoolean(Bundle bundle, boolean defValue, String... keys) {
        boolean ret = defValue;
        if (bundle == null || keys == null || keys.length == 0) {
            return ret;
        }

        for (String key : keys) {
            boolean value = bundle.getBoolean(key, defValue);
            // 两个不同默认值都返回默认值时，说明没有boolean类型的值，再尝试按字符串解析
            if (value != defValue || !value != bundle.getBoolean(key, !defValue)) {
                return value;
            }
            String s = bundle.getString(key);
            if (s != null) {
                // Only "true" or "false" in any letter case count; any other string falls through
                // to the next key.
                if (s.equalsIgnoreCase("true")) {
                    return true;
                }
                if (s.equalsIgnoreCase("false")) {
                    return false;
                }
            }
        }

        return ret;
    }

}
