/*
 * Forwards memory and widget-name queries to the FlutterBasicMemoryPlugin stored by
 * setFlutterPlugin. setFlutterPlugin must run first: until then both async methods return without
 * calling the plugin, and the callback is never invoked.
 */
package com.ke.flutter_basic_memory;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * 辅助类，转发对FlutterBasicMemoryPlugin的调用
 */

public class MemPluginHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Not volatile, and getInstance does not lock.
     */
    private static MemPluginHelper instance;

    @NonNull
    public static MemPluginHelper getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15178, new Class[0], MemPluginHelper.class);
        if (proxy.isSupported) return (MemPluginHelper) proxy.result;
        // Concurrent first calls may each create an instance.
        if (instance == null) {
            instance = new MemPluginHelper();
        }
        return instance;
    }

    private FlutterBasicMemoryPlugin memoryPlugin;

    public void setFlutterPlugin(FlutterPlugin plugin) {
        // The cast throws ClassCastException for any other FlutterPlugin type, and null clears the
        // stored plugin.
        memoryPlugin = (FlutterBasicMemoryPlugin) plugin;
    }

    public void getMemoryUsagesAsync(Handler.Callback callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 15179, new Class[]{Handler.Callback.class}, Void.TYPE).isSupported) {
            return;
        }
        // When no plugin is set, the callback is dropped silently.
        if (memoryPlugin != null) {
            memoryPlugin.getMemoryUsages(callback);
        }
    }

    public void getCurrentWidgetNameAsync(Handler.Callback callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 15180, new Class[]{Handler.Callback.class}, Void.TYPE).isSupported) {
            return;
        }
        if (memoryPlugin != null) {
            // Results arrive through the Handler.Callback, not as a return value.
            memoryPlugin.getCurrentWidgetName(callback);
        }
    }

}
