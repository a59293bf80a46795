package com.ke.eventbus;

import android.util.Log;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * Turns an event that arrived over the plug-in event bus (class name and JSON) back into the event
 * object and posts it on this side's EventBus.
 */
public class EventBusUtil {
    private static final String TAG = "PluginEventBus";
    private static final Gson GSON = new Gson();

    public static void post(String eventName, String json) {
        post(EventBus.getDefault(), eventName, json);
    }

    static void post(EventBus bus, String eventName, String json) {
        Class<?> eventClass;
        try {
            eventClass = Class.forName(eventName);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "no event class " + eventName + " on this side");
            return;
        }
        bus.post(GSON.fromJson(json, eventClass));
    }

    /**
     * remoteFinish comes from the sending side, which has finished its own delivery; the event is
     * posted here the same way.
     */
    public static void post(String eventName, String json, String remoteFinish) {
        post(eventName, json);
    }
}
