/*
 * Handles the "report" method on the flutter_custom_report_plugin channel by logging its name and
 * params and answering true; any other method gets notImplemented. init registers the handler at
 * most once per registry, keyed by KEY.
 */
package com.ke.flutter.customreport;

import android.util.Log;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * Custom reports of the Flutter pages ("report": name, params), written to the app log.
 */
public class FlutterCustomReportPlugin implements MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "flutter_custom_report_plugin";
    private static final String KEY = "com.ke.flutter.customreport.FlutterCustomReportPlugin";

    private final PluginRegistry.Registrar registrar;

    private FlutterCustomReportPlugin(PluginRegistry.Registrar registrar) {
        this.registrar = registrar;
    }

    public static void init(PluginRegistry registry) {
        // A second init on the same registry finds KEY already present and returns without adding
        // another channel handler.
        if (registry.hasPlugin(KEY)) {
            return;
        }
        registerWith(registry.registrarFor(KEY));
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        new MethodChannel(registrar.messenger(), CHANNEL).setMethodCallHandler(new FlutterCustomReportPlugin(registrar));
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("report".equals(call.method)) {
            // A missing name or params argument is logged as null.
            Log.i("FlutterCustomReport", call.argument("name") + " " + call.argument("params"));
            result.success(true);
        } else {
            result.notImplemented();
        }
    }
}
