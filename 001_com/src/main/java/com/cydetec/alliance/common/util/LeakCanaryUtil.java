/*
 * Hands an object to LeakCanary's installed RefWatcher so it is tracked once it should have been
 * released, but only when UriUtil.isDev() is true; otherwise the call does nothing.
 */
package com.cydetec.alliance.common.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.squareup.leakcanary.LeakCanary;

public class LeakCanaryUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void watch(Object object) {
        if (PatchProxy.proxy(new Object[]{object}, null, changeQuickRedirect, true, 3996, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (UriUtil.isDev()) {
            LeakCanary.installedRefWatcher().watch(object);
        }
    }
}
