/*
 * Thin wrappers over the router's method-call form. They return whatever the target method
 * produces as a plain Object, leaving callers to type-check it.
 */
package com.cydetec.iot.common.bus;

import android.content.Context;
import android.os.Bundle;

import com.cydetec.router2.Router;

public class MethodRouterUtil {

    public static Object callWithContext(String url, String bundleKey, Context context) {
        return Router.create(url).with(bundleKey, context).call();
    }

    public static Object callWithContext(String url, String bundleKey, Context context, Bundle bundle) {
        return Router.create(url).with(bundle).with(bundleKey, context).call();
    }

    public static Object call(String url) {
        // The single-argument form forwards a null bundle to Router.with unchanged.
        return call(url, null);
    }

    public static Object call(String url, Bundle parameter) {
        return Router.create(url).with(parameter).call();
    }

}
