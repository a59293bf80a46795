/*
 * Single entry point for posting events through PluginEventBusIPC, with a Robust patch hook in
 * front.
 */
package com.ke.trade.utils;

import com.ke.eventbus.PluginEventBusIPC;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class NegoEventBusUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void post(Object object) {
        if (PatchProxy.proxy(new Object[]{object}, null, changeQuickRedirect, true, 26420, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The object is forwarded unchanged; delivery is handled by PluginEventBusIPC.
        PluginEventBusIPC.post(object);
    }
}
