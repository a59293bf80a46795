/*
 * Serializable notification payload made of a name, an optional object and an optional untyped
 * userInfo map. The shorter constructors chain to the three-argument one and fill the omitted
 * parts with null.
 */
package com.ke.flutter.one_notification;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.Map;

public class OneNotificationItem implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String name;
    /**
     * Neither object nor userInfo is typed, so serializing an item succeeds only when their
     * runtime contents are Serializable as well.
     */
    public Object object;
    public Map userInfo;

    public OneNotificationItem() {

    }

    public OneNotificationItem(String name) {
        this(name, null, null);
    }

    public OneNotificationItem(String name, Object object) {
        this(name, object, null);
    }

    public OneNotificationItem(String name, Object object, Map userInfo) {
        this.name = name;
        this.object = object;
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14959, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Example output: OneNotificationItem{name='login', object=null, userInfo=null}, where
        // only name is quoted.
        return "OneNotificationItem{" +
                "name='" + name + '\'' +
                ", object=" + object +
                ", userInfo=" + userInfo +
                '}';
    }
}
