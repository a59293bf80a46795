/*
 * Flutter plugin entry that wires the "photo_picker" channel to an activity-bound
 * MethodCallHandlerImpl. Under the v2 embedding the engine binding is stored first, and its
 * messenger is used when an activity attaches; under the v1 registrar both come from the registrar
 * at once. Each attach also makes sure CommonSdk has a dependency, installing a default one when
 * none is available.
 */
package com.ke.flutter.photo_picker;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydetec.common.utils.CommonSdk;
import com.cydetec.common.utils.init.CommonSdkDependency;
import com.cydetec.common.utils.init.CommonSdkDependencyDefaultImpl;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

public final class PhotoPickerPlugin implements FlutterPlugin, ActivityAware {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Same name that MethodCallHandlerImpl passes literally to its MethodChannel; changing one
     * without the other splits the channel.
     */
    public static final String Method_Channel_Name = "photo_picker";
    @Nullable
    private MethodCallHandlerImpl methodCallHandler;
    @Nullable
    private FlutterPlugin.FlutterPluginBinding flutterPluginBinding;

    public static void registerWith(PluginRegistry.Registrar registrar) {
        if(PatchProxy.proxy(new Object[]{registrar}, null, changeQuickRedirect, true, 14985, new Class[]{PluginRegistry.Registrar.class}, Void.TYPE).isSupported) {
            return;
        }
        final PhotoPickerPlugin plugin = new PhotoPickerPlugin();
        // The v1 path has no engine binding, so the activity and messenger are taken straight from
        // the registrar.
        plugin.maybeStartListening(registrar.activity(), registrar.messenger());
    }

    public PhotoPickerPlugin(){
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
        // Kept only so the activity callbacks can reach the messenger. Flutter attaches the engine
        // before any activity, and the field is cleared on detach.
        this.flutterPluginBinding = binding;
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
        this.flutterPluginBinding = null;
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        if(PatchProxy.proxy(new Object[]{binding}, this, changeQuickRedirect, false, 14986, new Class[]{ActivityPluginBinding.class}, Void.TYPE).isSupported) {
            return;
        }
        this.maybeStartListening(binding.getActivity(), this.flutterPluginBinding.getBinaryMessenger());
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14988, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        if(PatchProxy.proxy(new Object[]{binding}, this, changeQuickRedirect, false, 14987, new Class[]{ActivityPluginBinding.class}, Void.TYPE).isSupported) {
            return;
        }
        // Handled as a fresh attach: a new handler is built with the new activity and registers
        // on the channel.
        this.onAttachedToActivity(binding);
    }

    /**
     * Unregisters the handler from the channel so the detached activity is no longer referenced;
     * a later attach registers a new one.
     */
    @Override
    public void onDetachedFromActivity() {
        if (this.flutterPluginBinding != null) {
            new MethodChannel(this.flutterPluginBinding.getBinaryMessenger(), Method_Channel_Name).setMethodCallHandler(null);
        }
        this.methodCallHandler = null;
    }

    private void maybeStartListening(Activity activity, BinaryMessenger messager) {
        if(PatchProxy.proxy(new Object[]{activity, messager}, this, changeQuickRedirect, false, 14989, new Class[]{Activity.class, BinaryMessenger.class}, Void.TYPE).isSupported) {
            return;
        }
        this.methodCallHandler = new MethodCallHandlerImpl(activity, messager);

        // CommonSdk.init
        CommonSdkDependency dependency = null;
        try {
            dependency = CommonSdk.getDependency();
        } catch (Exception e) {
            KeLog.release(e);
        }
        // Null here means either no dependency was set or getDependency threw, which is already
        // logged. In both cases a default implementation is installed on the application context.
        if (dependency == null) {
            //noinspection ConstantConditions
            CommonSdk.init(activity.getApplicationContext(), new CommonSdkDependencyDefaultImpl());
        }
    }
}
