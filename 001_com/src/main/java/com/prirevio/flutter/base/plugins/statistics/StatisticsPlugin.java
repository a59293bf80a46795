/*
 * Forwards Dart statistics events to DigStatisticsManager through the single "onEvent" call. Its
 * "eventId" and "params" arguments are passed on as they arrive. Registration uses the same
 * guarded init as the other plugins.
 */
package com.prirevio.flutter.base.plugins.statistics;

import com.cydetec.alliance.analytics.AnalyticsEnv;
import com.cydetec.alliance.dig.DigStatisticsManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * Statistics events of the Flutter pages ("onEvent": eventId, params) go to the app's tracking upload
 * (DigStatisticsManager), under the app's product id.
 */
public class StatisticsPlugin implements MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "flutter_statistics_plugin";
    private static final String KEY = "com.prirevio.flutter.base.plugins.statistics.StatisticsPlugin";

    private final PluginRegistry.Registrar registrar;

    private StatisticsPlugin(PluginRegistry.Registrar registrar) {
        this.registrar = registrar;
    }

    public static void init(PluginRegistry registry) {
        if (registry.hasPlugin(KEY)) {
            return;
        }
        registerWith(registry.registrarFor(KEY));
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        new MethodChannel(registrar.messenger(), CHANNEL).setMethodCallHandler(new StatisticsPlugin(registrar));
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("onEvent".equals(call.method)) {
            // AnalyticsEnv.PRODUCTID is read on every event rather than captured at registration.
            DigStatisticsManager.post(call.argument("eventId"), null, AnalyticsEnv.PRODUCTID, null, call.argument("params"));
            // Success is returned right after post returns.
            result.success(true);
        } else {
            result.notImplemented();
        }
    }
}
