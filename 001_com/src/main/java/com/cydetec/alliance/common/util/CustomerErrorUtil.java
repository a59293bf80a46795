/*
 * Forwards error reports to CustomerError.upload, adding as the first argument a number chosen
 * from the current package channel. The three simpleUpload overloads differ only in whether a log
 * string, a Throwable or both are passed along.
 */
package com.cydetec.alliance.common.util;

import com.ke.non_fatal_error.CustomerError;
import com.cydetec.alliance.common.util.channel.PackageChannel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CustomerErrorUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void simpleUpload(String where, String what, String exception, String log) {
        if (PatchProxy.proxy(new Object[]{where, what, exception, log}, null, changeQuickRedirect, true, 3895, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        CustomerError.upload(getSort(), where, what, exception, log);
    }

    public static void simpleUpload(String where, String what, String exception, String log, Throwable throwable) {
        if (PatchProxy.proxy(new Object[]{where, what, exception, log, throwable}, null, changeQuickRedirect, true, 3896, new Class[]{String.class, String.class, String.class, String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        CustomerError.upload(getSort(), where, what, exception, log, throwable);
    }

    public static void simpleUpload(String where, String what, String exception, Throwable throwable) {
        if (PatchProxy.proxy(new Object[]{where, what, exception, throwable}, null, changeQuickRedirect, true, 3897, new Class[]{String.class, String.class, String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        // AESEncrypt, ExceptionUtil and MiddleRealTimeReportUtil all use this overload, passing
        // the Throwable without a separate log string.
        CustomerError.upload(getSort(), where, what, exception, throwable);
    }

    /**
     * Returns 5 only when LINK is the current channel; A_PLUS and every other channel give 6, so
     * the A_PLUS test yields the same value as the fallback. Because A_PLUS is tested first, if
     * both channels reported current the result would be 6.
     */
    private static int getSort() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3898, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (PackageChannel.A_PLUS.isCurrentChannel()) {
            return 6;
        }
        if (PackageChannel.LINK.isCurrentChannel()) {
            return 5;
        }
        return 6;
    }
}
