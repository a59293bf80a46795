/*
 * Provides a blank test that accepts null. A string counts as blank when it is null or empty after
 * trim(), so "" and "  " return true while "a " returns false.
 */
package com.ke.training.intellect.audio.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class StringUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isBlanks(String content) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{content}, null, changeQuickRedirect, true, 27724, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return content == null || content.trim().length() == 0;
    }

}
