package com.cydetec.alliance.common.util;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The event bus that the host and its plug-ins share. An event posted with postOnRegister while
 * nobody listens for it is kept and delivered to the first subscriber that registers for it.
 */
public class PluginEventBusUtil {
    private static final List<Object> PENDING = new ArrayList<>();

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void postOnRegister(Object event) {
        synchronized (PENDING) {
            if (!EventBus.getDefault().hasSubscriberForEvent(event.getClass())) {
                PENDING.add(event);
                return;
            }
        }
        post(event);
    }

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
        List<Object> ready = new ArrayList<>();
        synchronized (PENDING) {
            for (Iterator<Object> it = PENDING.iterator(); it.hasNext(); ) {
                Object event = it.next();
                if (EventBus.getDefault().hasSubscriberForEvent(event.getClass())) {
                    ready.add(event);
                    it.remove();
                }
            }
        }
        for (Object event : ready) {
            post(event);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
