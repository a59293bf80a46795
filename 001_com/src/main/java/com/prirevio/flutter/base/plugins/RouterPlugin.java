/*
 * Opens app pages for Dart through the router. The single "openUrl" call needs a url. Its optional
 * params map is copied into a Bundle as strings, and navigation starts from the attached activity
 * when there is one. Dart gets true once navigate returns, or an error when the url is missing.
 */
package com.prirevio.flutter.base.plugins;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.cydetec.router2.Router;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.Map;

/**
 * Lets Dart open app pages through the router ("openUrl": url, params): the params become the extras of the
 * page, as text.
 */
public class RouterPlugin implements MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "flutter_router_plugin";
    private static final String KEY = "com.prirevio.flutter.base.plugins.RouterPlugin";

    private final PluginRegistry.Registrar registrar;

    private RouterPlugin(PluginRegistry.Registrar registrar) {
        this.registrar = registrar;
    }

    public static void init(PluginRegistry registry) {
        if (registry.hasPlugin(KEY)) {
            return;
        }
        registerWith(registry.registrarFor(KEY));
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        new MethodChannel(registrar.messenger(), CHANNEL).setMethodCallHandler(new RouterPlugin(registrar));
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (!"openUrl".equals(call.method)) {
            result.notImplemented();
            return;
        }
        String url = call.argument("url");
        if (url == null) {
            // Dart's invokeMethod throws a PlatformException with code NO_URL, and nothing is
            // opened.
            result.error("NO_URL", "openUrl needs a url", null);
            return;
        }
        Bundle bundle = new Bundle();
        Map<String, Object> params = call.argument("params");
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                // Every value becomes a string extra, so {"id": 12, "vip": true} arrives as "12"
                // and "true". A null value is kept as a null extra.
                bundle.putString(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
            }
        }
        Activity activity = registrar.activity();
        // Starts from the current activity when one is attached, and falls back to the registrar's
        // context when the engine has none.
        Context context = activity != null ? activity : registrar.context();
        Router.create(url).with(bundle).navigate(context);
        // True only means navigate returned; it does not tell Dart whether any page matched the
        // url.
        result.success(true);
    }
}
