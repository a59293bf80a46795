/*
 * Serializable record that ties an observer, identified only by observerHash, to the
 * OneNotificationItem it follows and the IObserverCallback to invoke. The no-argument constructor
 * leaves hash at zero and the references null, for later assignment.
 */
package com.ke.flutter.one_notification;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class ONObserverItem implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int observerHash;
    public OneNotificationItem oneNotificationItem;
    public OneNotificationCenter.IObserverCallback callback;

    public ONObserverItem() {
    }

    public ONObserverItem(int observerHash, OneNotificationItem oneNotificationItem, OneNotificationCenter.IObserverCallback callback) {
        this.observerHash = observerHash;
        this.oneNotificationItem = oneNotificationItem;
        this.callback = callback;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14940, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The item is printed through its own toString, giving nested output such as
        // ONObserverItem{observerHash=42, oneNotificationItem=OneNotificationItem{name='x', ...},
        // callback=...}.
        return "ONObserverItem{" +
                "observerHash=" + observerHash +
                ", oneNotificationItem=" + oneNotificationItem +
                ", callback=" + callback +
                '}';
    }
}
