/*
 * Process-wide registry of OneNotificationPlugin instances that relays a notification from one
 * plugin's method-call handler to all the others. Plugins join when attached and leave when
 * detached. postToOtherPlugin walks the list, skips collected plugins and the sender, and calls
 * postToFlutter on each remaining handler. Weak references let a plugin be collected while still
 * listed, and nothing here synchronises access to the list.
 */
package com.ke.flutter.one_notification;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * 管理所有类型插件的通讯
 */
public class ONPluginManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 持有插件的弱引用集合
     */
    @SuppressWarnings("all")
    private ArrayList<WeakReference<OneNotificationPlugin>> pluginList;

    private ONPluginManager() {
    }

    /**
     * INSTANCE is built when ONPluginManagerHolder is first loaded, which happens on the first
     * getInstance call.
     */
    public static class ONPluginManagerHolder {
        public static ONPluginManager INSTANCE = new ONPluginManager();

        private ONPluginManagerHolder() {
        }
    }

    public static ONPluginManager getInstance() {
        return ONPluginManagerHolder.INSTANCE;
    }

    public void registerPlugin(OneNotificationPlugin plugin) {
        if (PatchProxy.proxy(new Object[]{plugin}, this, changeQuickRedirect, false, 14941, new Class[]{OneNotificationPlugin.class}, Void.TYPE).isSupported) {
            return;
        }
        if (plugin == null) {
            return;
        }
        if (this.pluginList == null) {
            this.pluginList = new ArrayList<>();
        }
        // Registering the same plugin twice adds two entries; unregisterPlugin removes both
        // because it scans the whole list.
        WeakReference<OneNotificationPlugin> weakReference = new WeakReference<>(plugin);
        this.pluginList.add(weakReference);
    }

    public void unregisterPlugin(OneNotificationPlugin onOneNotificationPlugin) {
        if (PatchProxy.proxy(new Object[]{onOneNotificationPlugin}, this, changeQuickRedirect, false, 14942, new Class[]{OneNotificationPlugin.class}, Void.TYPE).isSupported) {
            return;
        }
        if (onOneNotificationPlugin == null || this.pluginList == null || this.pluginList.isEmpty()) {
            return;
        }
        Iterator<WeakReference<OneNotificationPlugin>> iterator = this.pluginList.iterator();
        while (iterator.hasNext()) {
            WeakReference<OneNotificationPlugin> next = iterator.next();
            // 弱引用可能已被回收
            if (onOneNotificationPlugin.equals(next.get())) {
                iterator.remove();
            }
        }
    }

    public void postToOtherPlugin(OneNotificationMethodCallHandlerImpl fromClass, String name, Object object, Map userInfo) {
        if (PatchProxy.proxy(new Object[]{fromClass, name, object, userInfo}, this, changeQuickRedirect, false, 14943, new Class[]{OneNotificationMethodCallHandlerImpl.class, String.class, Object.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.pluginList == null || this.pluginList.isEmpty()) {
            return;
        }
        for (WeakReference<OneNotificationPlugin> item : this.pluginList) {
            OneNotificationPlugin plugin = item.get();
            if (plugin == null) {
                continue;
            }
            OneNotificationMethodCallHandlerImpl handler = plugin.getMethodCallHandler();
            // The sender is skipped by reference comparison, so a post is never echoed back to it.
            // Example: with plugins A, B and C where A posts, only B's and C's handlers receive
            // postToFlutter.
            if (handler != null && fromClass != handler) {
                handler.postToFlutter(name, object, userInfo);
            }
        }
    }

}
