/*
 * Shows a toast message through ToastUtil, with three overloads that all end in one call: a string
 * resource id is turned into text, text alone is paired with the application context from
 * LibConfig, and the two-argument form shows the toast.
 */
package com.cydetec.alliance.anfang.util;

import android.content.Context;

import com.cydetec.base.LibConfig;
import com.cydetec.lib.network.ui.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ToastUtilWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static void toast(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, null, changeQuickRedirect, true, 29842, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        toast(LibConfig.getContext(), msg);
    }

    public static void toast(Context context, String msg){
        if (PatchProxy.proxy(new Object[]{context, msg}, null, changeQuickRedirect, true, 29843, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ToastUtil.toast(context, msg);
    }

    public static void toast(int Id) {
        if (PatchProxy.proxy(new Object[]{Id}, null, changeQuickRedirect, true, 29844, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Turning the id into text here puts the int overload on the same path as a plain string.
        toast(UIUtils.getString(Id));
    }

}
