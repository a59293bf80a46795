/*
 * Answers Dart's calls on the flutter_im_basic_plugin channel with LibConfig's static values.
 * Replies therefore follow the callback the host passed to LibConfig.init, or the defaults (0,
 * null, false) when none was given. init registers the handler under KEY; registerWith binds a new
 * handler to the channel's messenger.
 */
package com.cydetec.flutter.flutterimbasicplugin;

import com.cydetec.flutter.im.net.utils.LibConfig;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * Basic settings of the IM bridge for Dart: the environment type, the git version and the logging switch that the page gave LibConfig.
 */
public class FlutterImBasicPlugin implements MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "flutter_im_basic_plugin";
    private static final String KEY = "com.cydetec.flutter.flutterimbasicplugin.FlutterImBasicPlugin";

    private final PluginRegistry.Registrar registrar;

    private FlutterImBasicPlugin(PluginRegistry.Registrar registrar) {
        this.registrar = registrar;
    }

    public static void init(PluginRegistry registry) {
        // A registry that already holds KEY is left alone, so repeated init calls still leave one
        // handler on the channel.
        if (registry.hasPlugin(KEY)) {
            return;
        }
        registerWith(registry.registrarFor(KEY));
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        new MethodChannel(registrar.messenger(), CHANNEL).setMethodCallHandler(new FlutterImBasicPlugin(registrar));
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Each known method replies synchronously; any other method name gets notImplemented, so
        // Dart sees a MissingPluginException.
        switch (call.method) {
            case "getEnvType":
                result.success(LibConfig.getEnvType());
                break;
            case "getGitVersion":
                result.success(LibConfig.getGitVersion());
                break;
            case "isLogEnv":
                result.success(LibConfig.isLogEnv());
                break;
            default:
                result.notImplemented();
                break;
        }
    }
}
