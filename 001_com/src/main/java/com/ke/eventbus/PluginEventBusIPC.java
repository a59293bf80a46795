package com.ke.eventbus;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The plug-in event bus as host and plug-ins use it: subscribers register on their side's EventBus
 * under a side name (bizName), and the hub learns which events that side listens for; a posted
 * event travels as class name and JSON through the hub to every side that listens for it.
 */
public class PluginEventBusIPC {
    private static final String TAG = "PluginEventBus";
    private static final Gson GSON = new Gson();
    private static final IEventBusManager MANAGER = new PluginEventBusManagerService();

    /**
     * Gives the hub this side's receiving end, under bizName: the first binder given, or else
     * this process's own.
     */
    public static void registerBinder(String bizName, IBinder... binders) {
        IBinder binder = binders != null && binders.length > 0 ? binders[0] : PluginEventBusManagerIPC.LOCAL_SERVICE.asBinder();
        PluginEventBusManagerIPC.registerService(bizName, binder);
    }

    public static void register(String bizName, Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            return;
        }
        bus.register(subscriber);
        // the hub is in this process: an event kept for later listeners goes to this subscriber alone,
        // on a bus of its own (left to be collected, so a delivery it queued for another thread runs)
        final EventBus own = EventBus.builder().build();
        own.register(subscriber);
        PluginEventBusManagerIPC.register(bizName, eventNames(subscriber), new PluginEventBusImpl() {
            @Override
            public void post(String eventName, String json) {
                EventBusUtil.post(own, eventName, json);
            }
        });
    }

    public static void unregister(String bizName, Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(subscriber)) {
            return;
        }
        bus.unregister(subscriber);
        try {
            MANAGER.unregister(bizName, eventNames(subscriber));
        } catch (RemoteException e) {
            Log.e(TAG, "unregister " + bizName, e);
        }
    }

    public static void post(Object event) {
        try {
            MANAGER.post(event.getClass().getName(), GSON.toJson(event));
        } catch (RemoteException e) {
            Log.e(TAG, "post " + event.getClass().getName(), e);
        }
    }

    /**
     * Like post, and the event also reaches sides that start listening for it later.
     */
    public static void postOnRegister(String bizName, Object event) {
        try {
            MANAGER.postOnRegister(bizName, event.getClass().getName(), GSON.toJson(event));
        } catch (RemoteException e) {
            Log.e(TAG, "postOnRegister " + event.getClass().getName(), e);
        }
    }

    /**
     * The event classes the subscriber's @Subscribe methods take.
     */
    private static String[] eventNames(Object subscriber) {
        Set<String> names = new LinkedHashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("java") && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1) {
                    names.add(method.getParameterTypes()[0].getName());
                }
            }
        }
        return names.toArray(new String[0]);
    }
}
