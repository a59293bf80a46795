/*
 * Checks whether a string may be sent as an HTTP header value by scanning each character for
 * control codes and anything outside 7-bit ASCII.
 */
package com.ke.infrastructure.app.signature.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 工具类
 *
 */
public final class HttpUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    private HttpUtils() {
    }

    /**
     * Null gives false and an empty string gives true, because the loop never runs.
     */
    public static boolean checkHeaderValue(String value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 16134, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (value == null) {
            return false;
        }
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            // Rejects characters below 32 except tab, and any character at 127 or above. For
            // example, "a\tb" passes, while "a\nb" and "é" fail at their second character.
            if (c <= 31 && c != '\t' || c >= 127) {
                return false;
            }
        }
        return true;
    }
}
