/*
 * Flutter plugin that builds a OneNotificationMethodCallHandlerImpl on the engine's messenger and
 * registers itself with the ONPluginManager singleton, so its handler receives posts from other
 * plugin instances. The embedding attach path and the static registerWith both go through
 * onAttachToEngine. Detaching notifies the handler and unregisters the plugin. Each method first
 * defers to PatchProxy when it reports isSupported.
 */
package com.ke.flutter.one_notification;

import android.content.Context;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;

public class OneNotificationPlugin implements FlutterPlugin {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until onAttachToEngine runs; ONPluginManager reads it through getMethodCallHandler and
     * skips a null handler.
     */
    private OneNotificationMethodCallHandlerImpl mMethodCallHandler;

    public OneNotificationMethodCallHandlerImpl getMethodCallHandler() {
        return mMethodCallHandler;
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        if (PatchProxy.proxy(new Object[]{flutterPluginBinding}, this, changeQuickRedirect, false, 14966, new Class[]{FlutterPluginBinding.class}, Void.TYPE).isSupported) {
            return;
        }
        onAttachToEngine(flutterPluginBinding.getApplicationContext(), flutterPluginBinding.getBinaryMessenger());
    }

    private void onAttachToEngine(Context context, @NonNull BinaryMessenger binaryMessenger) {
        if (PatchProxy.proxy(new Object[]{context, binaryMessenger}, this, changeQuickRedirect, false, 14967, new Class[]{Context.class, BinaryMessenger.class}, Void.TYPE).isSupported) {
            return;
        }
        mMethodCallHandler = new OneNotificationMethodCallHandlerImpl(context, binaryMessenger);
        // Registration comes after the handler is assigned, so a post routed here by the manager
        // already finds a handler in place.
        ONPluginManager.getInstance().registerPlugin(this);
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        if (PatchProxy.proxy(new Object[]{registrar}, null, changeQuickRedirect, true, 14968, new Class[]{PluginRegistry.Registrar.class}, Void.TYPE).isSupported) {
            return;
        }
        final OneNotificationPlugin instance = new OneNotificationPlugin();
        instance.onAttachToEngine(registrar.context(), registrar.messenger());
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        if (PatchProxy.proxy(new Object[]{binding}, this, changeQuickRedirect, false, 14969, new Class[]{FlutterPluginBinding.class}, Void.TYPE).isSupported) {
            return;
        }
        // The null check covers a detach without a prior attach; unregisterPlugin likewise returns
        // quietly for a plugin that was never registered.
        if (this.mMethodCallHandler != null) {
            this.mMethodCallHandler.onDetachedFromEngine();
        }
        ONPluginManager.getInstance().unregisterPlugin(this);
    }
}
