package com.ke.flutter.plugin.dig;

import android.util.Log;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * Dig (tracking) events of the Flutter pages ("dig": event map), written to the app log.
 */
public class FlutterDigPlugin implements MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "flutter_dig_plugin";
    private static final String KEY = "com.ke.flutter.plugin.dig.FlutterDigPlugin";

    private final PluginRegistry.Registrar registrar;

    private FlutterDigPlugin(PluginRegistry.Registrar registrar) {
        this.registrar = registrar;
    }

    public static void init(PluginRegistry registry) {
        if (registry.hasPlugin(KEY)) {
            return;
        }
        registerWith(registry.registrarFor(KEY));
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        new MethodChannel(registrar.messenger(), CHANNEL).setMethodCallHandler(new FlutterDigPlugin(registrar));
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("dig".equals(call.method)) {
            Log.i("FlutterDig", String.valueOf(call.arguments));
            result.success(true);
        } else {
            result.notImplemented();
        }
    }
}
