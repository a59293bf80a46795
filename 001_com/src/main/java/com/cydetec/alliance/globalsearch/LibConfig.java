/*
 * Keeps the Context used by the global search library. init stores a non-null context. getContext
 * returns the stored one, and if none was stored it falls back to GlobalSearchInitializer's global
 * context. A Robust patch that handles the call returns its own result instead.
 */
package com.cydetec.alliance.globalsearch;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LibConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static Context sContext;
    public static void init(Context context){
        // A null argument is ignored, so an earlier stored context stays in place.
        if (context == null) {
            return;
        }
        sContext = context;
    }

    public static Context getContext(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 32068, new Class[0], Context.class);
        if (result.isSupported) {
            return (Context) result.result;
        }
        // The fallback result is cached in sContext, so later calls do not go back to the
        // initializer.
        if (sContext == null) {
            sContext = GlobalSearchInitializer.getInstance().getGlobalContext();
        }
        return sContext;
    }
}
