/*
 * Static wrappers over the router2 Router that either call a method registered at a path or open
 * the page registered at a path. Each wrapper builds a request with Router.create(path), adds the
 * bundle, token and context, request code or flags, then ends with call(), which returns the
 * target's Object result, or navigate(context), which returns a boolean. The shorter overloads
 * pass null for the missing bundle. Every method first lets a Robust patch take the call, with a
 * null receiver and the static flag set.
 */
package com.cydetec.alliance.anfang.bus;

import android.content.Context;
import android.os.Bundle;

import com.cydetec.router2.Router;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 侧重方法调用
 */
public class MethodRouterUtil {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static Object call(String path, Bundle bundles) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path, bundles}, null, changeQuickRedirect, true, 29138, new Class[]{String.class, Bundle.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Returns whatever the method registered at path returns, typed as Object, so the caller
        // must cast it.
        return Router.create(path).with(bundles).call();
    }

    public static Object call(String path) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 29139, new Class[]{String.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Passes a null bundle; what with(null) does is left to Router.
        return call(path, null);
    }

    public static Object callWithContext(String path, String token, Context activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path, token, activity}, null, changeQuickRedirect, true, 29140, new Class[]{String.class, String.class, Context.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // The token and context are handed to with as a pair; no bundle is attached on this path.
        return Router.create(path).with(token, activity).call();
    }

    public static Object callWithContext(String path, String token, Context activity, Bundle bundles) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path, token, activity, bundles}, null, changeQuickRedirect, true, 29141, new Class[]{String.class, String.class, Context.class, Bundle.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Attaches the bundle first, then the token and context, before making the call.
        return Router.create(path).with(bundles).with(token, activity).call();
    }

    /**
     * 路由跳转 activity
     */
    public static boolean start(Context context, String path) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, path}, null, changeQuickRedirect, true, 29142, new Class[]{Context.class, String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return start(context, path, null);
    }

    /**
     * 带参路由跳转 activity
     */
    public static boolean start(Context context, String path, Bundle bundles) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, path, bundles}, null, changeQuickRedirect, true, 29143, new Class[]{Context.class, String.class, Bundle.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Returns the boolean that navigate reports for this route.
        return Router.create(path).with(bundles).navigate(context);
    }

    public static boolean startForResult(Context context, String path, int requestCode, Bundle bundles) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, path, new Integer(requestCode), bundles}, null, changeQuickRedirect, true, 29144, new Class[]{Context.class, String.class, int.class, Bundle.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The request code is attached so the opened page can return a result to the caller.
        return Router.create(path).with(bundles).requestCode(requestCode).navigate(context);
    }

    public static boolean startWithFlags(Context context, String path, int flags, Bundle bundles) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, path, new Integer(flags), bundles}, null, changeQuickRedirect, true, 29145, new Class[]{Context.class, String.class, int.class, Bundle.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The flags are added to the navigation request before it is sent.
        return Router.create(path).with(bundles).addFlags(flags).navigate(context);
    }

}
