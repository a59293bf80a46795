package com.ke.eventbus;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * State of the event bus hub: per side (bizName) how many subscribers listen for each event, the
 * receiving end of each side, and the events posted to wait for listeners. An event goes once to
 * this (the host's) process, whose subscribers may have registered on its EventBus directly, and
 * once to each other distinct receiving end whose side listens for it; a side that registered no
 * receiving end of its own is reached through the one of this process.
 */
public class PluginEventBusManagerIPC {
    private static final String TAG = "PluginEventBus";
    static final IEventBusService LOCAL_SERVICE = new PluginEventBusImpl();

    private static final Map<String, Map<String, Integer>> sListeners = new HashMap<>();
    private static final Map<String, IEventBusService> sServices = new HashMap<>();
    private static final Map<String, String> sOnRegister = new LinkedHashMap<>();

    static synchronized void registerService(String bizName, IBinder binder) {
        sServices.put(bizName, IEventBusService.Stub.asInterface(binder));
    }

    public static void register(String bizName, String[] eventArray) {
        register(bizName, eventArray, null);
    }

    /**
     * A waiting event goes to listenerEnd, the receiving end of the new listener alone, when given
     * (the other subscribers of its process had the event when it was posted); else to the side's.
     */
    static void register(String bizName, String[] eventArray, IEventBusService listenerEnd) {
        Map<String, String> waiting = new LinkedHashMap<>();
        IEventBusService service;
        synchronized (PluginEventBusManagerIPC.class) {
            Map<String, Integer> counts = sListeners.get(bizName);
            if (counts == null) {
                counts = new HashMap<>();
                sListeners.put(bizName, counts);
            }
            for (String event : eventArray) {
                Integer count = counts.get(event);
                counts.put(event, count == null ? 1 : count + 1);
                // a waiting event goes to a side when its first listener for it registers
                if (count == null && sOnRegister.containsKey(event)) {
                    waiting.put(event, sOnRegister.get(event));
                }
            }
            service = listenerEnd != null ? listenerEnd : serviceOf(bizName);
        }
        for (Map.Entry<String, String> event : waiting.entrySet()) {
            deliver(service, event.getKey(), event.getValue());
        }
    }

    public static synchronized void unregister(String bizName, String[] eventArray) {
        Map<String, Integer> counts = sListeners.get(bizName);
        if (counts == null) {
            return;
        }
        for (String event : eventArray) {
            Integer count = counts.get(event);
            if (count == null || count <= 1) {
                counts.remove(event);
            } else {
                counts.put(event, count - 1);
            }
        }
    }

    public static void post(String eventName, String userInfoJson) {
        Set<IEventBusService> targets = new LinkedHashSet<>();
        targets.add(LOCAL_SERVICE);
        synchronized (PluginEventBusManagerIPC.class) {
            for (Map.Entry<String, Map<String, Integer>> side : sListeners.entrySet()) {
                if (side.getValue().containsKey(eventName)) {
                    targets.add(serviceOf(side.getKey()));
                }
            }
        }
        for (IEventBusService service : targets) {
            deliver(service, eventName, userInfoJson);
        }
    }

    /**
     * Posts the event now and keeps it for the sides that start listening for it later.
     */
    public static void postOnRegister(String bizName, String eventName, String userInfoJson) {
        synchronized (PluginEventBusManagerIPC.class) {
            sOnRegister.put(eventName, userInfoJson);
        }
        post(eventName, userInfoJson);
    }

    public static synchronized void removeOnRegisterEvent(String eventName) {
        sOnRegister.remove(eventName);
    }

    private static IEventBusService serviceOf(String bizName) {
        IEventBusService service = sServices.get(bizName);
        return service != null ? service : LOCAL_SERVICE;
    }

    private static void deliver(IEventBusService service, String eventName, String json) {
        try {
            service.post(eventName, json);
        } catch (RemoteException e) {
            Log.e(TAG, "cannot deliver " + eventName, e);
            List<String> gone = new ArrayList<>();
            synchronized (PluginEventBusManagerIPC.class) {
                for (Map.Entry<String, IEventBusService> side : sServices.entrySet()) {
                    if (side.getValue() == service) {
                        gone.add(side.getKey());
                    }
                }
                sServices.keySet().removeAll(gone);
            }
        }
    }
}
