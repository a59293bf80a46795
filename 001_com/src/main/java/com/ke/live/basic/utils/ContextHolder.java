/*
 * Caches one Context in a static field. init stores it directly, and getContext falls back to
 * LiveInitializer's global context whenever nothing is stored.
 */
package com.ke.live.basic.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ke.live.basic.LiveInitializer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * The lint suppression covers keeping a Context in a static field.
 */
@SuppressLint("StaticFieldLeak")
public class ContextHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static Context sContext;

    public static void init(Context context) {
        sContext = context;
    }

    public static Context getContext() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 16535, new Class[0], Context.class);
        if (proxy.isSupported) {
            return (Context) proxy.result;
        }
        // The fallback result is stored, so later calls skip LiveInitializer. If that lookup also
        // yields null, it is repeated on the next call.
        if (sContext == null) {
            sContext = LiveInitializer.getInstance().getGlobalContext();
        }
        return sContext;
    }
}
