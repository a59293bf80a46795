/*
 * Thin static wrappers that build a router request for a path, attach an optional bundle and
 * context, run it and return the raw result.
 */
package com.prirevio.lease.apartment.flutter_apartment_network_plugin.net.utils;

import android.content.Context;
import android.os.Bundle;

import com.cydetec.router2.Router;

public class RouterUtil {

    public static Object call(String path, Bundle bundle) {
        return Router.create(path).with(bundle).call();
    }

    /**
     * 调用router接口
     */
    public static Object call(String path) {
        return call(path, null);
    }

    public static Object callWithContext(String path, String name, Context context) {
        return Router.create(path).with(name, context).call();
    }

    public static Object callWithContext(String path, String name, Context context, Bundle bundle) {
        // The bundle is attached before the context, which goes under the given key; the result is
        // returned as the router gives it, uncast.
        return Router.create(path).with(bundle).with(name, context).call();
    }


}
