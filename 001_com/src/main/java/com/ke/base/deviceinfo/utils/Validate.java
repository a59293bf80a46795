/*
 * Argument check that throws IllegalArgumentException when the condition is false, with the
 * message built by String.format from the template and values; the message is formatted only on
 * failure.
 */
package com.ke.base.deviceinfo.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class Validate {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Validate() {
    }

    public static void isTrue(boolean expression, String message, Object... values) {
        if (!PatchProxy.proxy(new Object[]{new Byte(expression ? (byte) 1 : (byte) 0), message, values}, (Object)null, changeQuickRedirect, true, 7151, new Class[]{Boolean.TYPE, String.class, Object[].class}, Void.TYPE).isSupported) {
            if (!expression) {
                throw new IllegalArgumentException(String.format(message, values));
            }
        }
    }
}
