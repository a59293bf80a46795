/*
 * Forwards Dart errors to LJCrashManager through the single "reportCrash" call, passing its
 * "error" and "stack" arguments. The manager is fetched with the registrar's context on each call.
 * Registration follows the same init and registerWith pairing as the other plugins, and other
 * method names get notImplemented.
 */
package com.prirevio.flutter.base.plugins;

import com.ke.crashly.crash.LJCrashManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * Dart errors of the Flutter pages ("reportCrash": error, stack) go to the crash monitor (LJCrashManager), which
 * reports them with the app's non-fatal errors.
 */
public class CrashPlugin implements MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "flutter_crash_plugin";
    private static final String KEY = "com.prirevio.flutter.base.plugins.CrashPlugin";

    private final PluginRegistry.Registrar registrar;

    private CrashPlugin(PluginRegistry.Registrar registrar) {
        this.registrar = registrar;
    }

    public static void init(PluginRegistry registry) {
        if (registry.hasPlugin(KEY)) {
            return;
        }
        registerWith(registry.registrarFor(KEY));
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        new MethodChannel(registrar.messenger(), CHANNEL).setMethodCallHandler(new CrashPlugin(registrar));
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("reportCrash".equals(call.method)) {
            LJCrashManager.getInstance(registrar.context()).handleFlutterCrash(call.argument("error"), call.argument("stack"));
            // True is sent only after handleFlutterCrash returns, so if that call throws, Dart
            // gets no success.
            result.success(true);
        } else {
            result.notImplemented();
        }
    }
}
