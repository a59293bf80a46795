package com.ke.flutter.one_notification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The native side of the one-notification bus: native observers register for a notification name; a post
 * reaches the native observers of that name and every Flutter engine's one_notification channel.
 */
public class OneNotificationCenter {

    public interface IObserverCallback {
        void onNotification(OneNotificationItem item);
    }

    private static final OneNotificationCenter INSTANCE = new OneNotificationCenter();
    private final List<ONObserverItem> observers = new ArrayList<>();

    public static OneNotificationCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void addObserver(Object observer, String name, IObserverCallback callback) {
        observers.add(new ONObserverItem(System.identityHashCode(observer), new OneNotificationItem(name), callback));
    }

    public synchronized void removeObserver(Object observer) {
        int hash = System.identityHashCode(observer);
        Iterator<ONObserverItem> it = observers.iterator();
        while (it.hasNext()) {
            if (it.next().observerHash == hash) {
                it.remove();
            }
        }
    }

    /** Posts from native code: to the native observers and to every Flutter engine. */
    public void post(String name, Object object, Map userInfo) {
        notifyNative(name, object, userInfo);
        ONPluginManager.getInstance().postToOtherPlugin(null, name, object, userInfo);
    }

    void notifyNative(String name, Object object, Map userInfo) {
        List<ONObserverItem> targets = new ArrayList<>();
        synchronized (this) {
            for (ONObserverItem item : observers) {
                if (item.oneNotificationItem != null && name != null && name.equals(item.oneNotificationItem.name)) {
                    targets.add(item);
                }
            }
        }
        for (ONObserverItem item : targets) {
            if (item.callback != null) {
                item.callback.onNotification(new OneNotificationItem(name, object, userInfo));
            }
        }
    }
}
