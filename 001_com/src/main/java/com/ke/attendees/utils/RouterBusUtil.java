/*
 * Forwards a page start to the router: the path, extras bundle and request code pass through
 * unchanged to Router.create(...).navigate(context).
 */
package com.ke.attendees.utils;

import android.content.Context;
import android.os.Bundle;

import com.cydetec.router2.Router;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 路由中转
 */
public class RouterBusUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void startForResult(Context context, String path, Bundle bundle, int requestCode) {
        if ((PatchProxy.proxy(new Object[]{context, path, bundle, new Integer(requestCode)}, null, changeQuickRedirect, true, 6181, new Class[]{Context.class, String.class, Bundle.class, Integer.TYPE}, Void.TYPE)).isSupported) {
            return;
        }
        // Builds and fires the route in one chain. No result or error is returned here, so what
        // happens on an unknown path is left to the router.
        Router.create(path).with(bundle).requestCode(requestCode).navigate(context);
    }
}
