/*
 * String checks built on TextUtils.isEmpty: one tests that a string holds only ASCII letters,
 * digits, underscore and hyphen, and the other tests that every string given is non-empty.
 */
package com.ke.live.basic.utils;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class TxtUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null or empty gives false. For example, "abc_12-X" gives true, while "ab c" or "é" gives
     * false at the first disallowed character.
     */
    public static boolean isOnlyEnglishStr(String strPage) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{strPage}, null, changeQuickRedirect, true, 16645, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (TextUtils.isEmpty(strPage)) {
            return false;
        }
        int length = strPage.length();
        for (int i = 0; i < length; i++) {
            char charAt = strPage.charAt(i);
            if ((charAt > '9' || charAt < '0') && charAt != '_' && charAt != '-' && ((charAt < 'A' || charAt > 'Z') && (charAt < 'a' || charAt > 'z'))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false at the first null or empty entry. With no arguments the loop never runs and
     * the result is true, while a null array itself makes the for-each throw.
     */
    public static boolean isTextListNotEmpty(String... content) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{content}, null, changeQuickRedirect, true, 16646, new Class[]{String[].class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        for (String str : content) {
            if (TextUtils.isEmpty(str)) {
                return false;
            }
        }
        return true;
    }
}
