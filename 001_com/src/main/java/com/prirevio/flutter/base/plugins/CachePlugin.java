/*
 * Answers four cache calls from Dart against one private preferences file. init binds a handler at
 * most once per registry, and registerWith binds a new one to the channel. Each call reopens the
 * file from the registrar's context, reads the "key" argument, and branches on the method name.
 * Names other than the four get notImplemented.
 */
package com.prirevio.flutter.base.plugins;

import android.content.Context;
import android.content.SharedPreferences;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * Key/value cache of the Flutter pages (Dart's small persistent state), kept in the shared preferences file "flutter_cache".
 */
public class CachePlugin implements MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "flutter_cache_plugin";
    private static final String KEY = "com.prirevio.flutter.base.plugins.CachePlugin";

    private final PluginRegistry.Registrar registrar;

    private CachePlugin(PluginRegistry.Registrar registrar) {
        this.registrar = registrar;
    }

    /**
     * A registry that already holds KEY returns at once, so calling init again on the same
     * registry does not ask for the key a second time.
     */
    public static void init(PluginRegistry registry) {
        if (registry.hasPlugin(KEY)) {
            return;
        }
        registerWith(registry.registrarFor(KEY));
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        new MethodChannel(registrar.messenger(), CHANNEL).setMethodCallHandler(new CachePlugin(registrar));
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // apply() writes to disk in the background, so Dart gets true before the write ends, while
        // getCache reads the new value from memory at once.
        SharedPreferences sp = registrar.context().getSharedPreferences("flutter_cache", Context.MODE_PRIVATE);
        String key = call.argument("key");
        switch (call.method) {
            case "setCache":
                // Values are stored as text, so setCache with 5 makes getCache return "5". A null
                // value given to putString acts as a remove of the key.
                sp.edit().putString(key, call.argument("value") == null ? null : String.valueOf((Object) call.argument("value"))).apply();
                result.success(true);
                break;
            case "getCache":
                // An unknown key answers Dart with null.
                result.success(sp.getString(key, null));
                break;
            case "removeCache":
                sp.edit().remove(key).apply();
                result.success(true);
                break;
            // Only "flutter_cache" is emptied; other preference files of the app stay as they are.
            case "clearCache":
                sp.edit().clear().apply();
                result.success(true);
                break;
            default:
                result.notImplemented();
                break;
        }
    }
}
