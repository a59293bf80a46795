package com.prirevio.flutter.base;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.lang.reflect.Method;

/**
 * The "flutter_base_plugin" channel for Flutter pages that are not a BaseFlutterActivity/PureFlutterActivity
 * (those register the channel themselves under the same key). A call is the public static method of
 * HandleFlutterCall with Dart's method name. {@link #baseChannel} is the last registered channel, through which
 * native code calls Dart.
 */
public class BasePlugin implements MethodChannel.MethodCallHandler {
    public static final String KEY = "com.prirevio.flutter.base.BasePlugin";
    public static final String METHOD_CHANNEL = "flutter_base_plugin";

    public static MethodChannel baseChannel;

    private final PluginRegistry.Registrar registrar;

    private BasePlugin(PluginRegistry.Registrar registrar) {
        this.registrar = registrar;
    }

    public static void init(PluginRegistry registry) {
        if (registry.hasPlugin(KEY)) {
            return;
        }
        registerWith(registry.registrarFor(KEY));
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        baseChannel = new MethodChannel(registrar.messenger(), METHOD_CHANNEL);
        baseChannel.setMethodCallHandler(new BasePlugin(registrar));
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        try {
            Class<?> cls = Class.forName("com.prirevio.flutter.base.handle.HandleFlutterCall");
            Method method = cls.getMethod(call.method, PluginRegistry.Registrar.class, MethodCall.class, MethodChannel.Result.class);
            method.invoke(null, registrar, call, result);
        } catch (NoSuchMethodException e) {
            result.notImplemented();
        } catch (Exception e) {
            result.error("BasePlugin", String.valueOf(e.getMessage()), null);
        }
    }
}
