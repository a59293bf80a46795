package com.cydetec.alliance.common.util;

import com.ke.eventbus.PluginEventBusIPC;

/**
 * The host's side of the event bus that it shares with its plug-ins (PluginEventBusIPC): events
 * posted here reach the subscribers of every side that listens for them.
 */
public class PluginEventBusUtil {
    /** The host's side name on the bus (the IoT plug-in's is "alliance_iot"). */
    private static final String BIZ_NAME = "alliance";

    public static void post(Object event) {
        PluginEventBusIPC.post(event);
    }

    /**
     * Posts the event, and keeps it for the subscribers that register for it later.
     */
    public static void postOnRegister(Object event) {
        PluginEventBusIPC.postOnRegister(BIZ_NAME, event);
    }

    public static void register(Object subscriber) {
        PluginEventBusIPC.register(BIZ_NAME, subscriber);
    }

    public static void unregister(Object subscriber) {
        PluginEventBusIPC.unregister(BIZ_NAME, subscriber);
    }
}
