/*
 * Thin wrapper over PluginEventBusIPC. Registering the binder, registering, unregistering and
 * postOnRegister are all scoped to "alliance_iot". post passes only the event, with no scope.
 */
package com.cydetec.smartband.util;

import android.os.IBinder;

import com.ke.eventbus.PluginEventBusIPC;

public class PluginEventBusUtil {
    public static void registerBinder() {
        PluginEventBusIPC.registerBinder("alliance_iot", new IBinder[0]);
    }

    public static void register(Object object) {
        PluginEventBusIPC.register("alliance_iot", object);
    }

    public static void unregister(Object object) {
        PluginEventBusIPC.unregister("alliance_iot", object);
    }

    public static void post(Object object) {
        PluginEventBusIPC.post(object);
    }

    public static void postOnRegister(Object object) {
        PluginEventBusIPC.postOnRegister("alliance_iot", object);
    }
}
