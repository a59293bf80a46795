/*
 * Reports a non-fatal error in one of two ways. When UriUtil.isDebug() is true, it shows a toast
 * reading "tag:exception". Otherwise it writes an error log through LogUtil.
 */
package com.cydetec.alliance.util;

import com.cydetec.alliance.MyApplication;
import com.cydetec.common.ui.utils.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 用于处理非崩溃类异常的类
 * 以log形式输出或弹框告知
 */
public class ExceptionUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ExceptionUtil() {
        // Throwing here blocks instantiation, even through reflection.
        throw new IllegalStateException("Utility class");
    }


    /**
     * 输出异常信息，测试包弹框告知，线上包打印日志
     */
    public static void handException(String tag, String exception) {
        // A supported patch replaces the whole report, so neither toast nor log is produced.
        if (PatchProxy.proxy(new Object[]{tag, exception}, null, changeQuickRedirect, true, 6031, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (UriUtil.isDebug()) {
            ToastUtil.toast(MyApplication.getInstance(), tag + ":" + exception);
        } else {
            LogUtil.e(tag, exception);
        }
    }
}
