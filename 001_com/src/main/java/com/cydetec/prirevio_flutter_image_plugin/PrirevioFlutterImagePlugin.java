/*
 * Answers Dart calls on one method channel by passing each call's key and data to
 * PrirevioFlutterImageManager and sending back a path or null. init registers the handler once per
 * registry; onMethodCall switches on the method name and replies through the given Result once per
 * call.
 */
package com.cydetec.prirevio_flutter_image_plugin;

import android.content.Context;

import com.cydetec.prirevio_flutter_image_plugin.ImageManager.PrirevioFlutterImageManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * Native half of the Flutter image cache: Dart hands base64 images to keep under a key and asks for their file
 * paths, on the "prirevio_flutter_image_plugin" channel. The work is PrirevioFlutterImageManager's.
 */
public class PrirevioFlutterImagePlugin implements MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "prirevio_flutter_image_plugin";
    private static final String KEY = "com.cydetec.prirevio_flutter_image_plugin.PrirevioFlutterImagePlugin";

    private final Context context;

    private PrirevioFlutterImagePlugin(Context context) {
        this.context = context;
    }

    public static void init(PluginRegistry registry) {
        // The registry key guards against setting a second handler on the channel.
        if (registry.hasPlugin(KEY)) {
            return;
        }
        registerWith(registry.registrarFor(KEY));
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        // The handler keeps the registrar's context for the manager's file calls.
        new MethodChannel(registrar.messenger(), CHANNEL)
                .setMethodCallHandler(new PrirevioFlutterImagePlugin(registrar.context()));
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Read for every method; calls that send no key get null here.
        String key = call.argument("key");
        switch (call.method) {
            case "saveImage":
                PrirevioFlutterImageManager.saveImage(context, key, (String) call.argument("data"));
                // Replies with the stored entry's path, so Dart gets it in the same round trip as
                // the save.
                result.success(PrirevioFlutterImageManager.getImagePathWithKey(context, key));
                break;
            case "getImagePathWithKey":
                result.success(PrirevioFlutterImageManager.getImagePathWithKey(context, key));
                break;
            case "getCachePath":
                result.success(PrirevioFlutterImageManager.getCachePath(context));
                break;
            case "removeImageWithKey":
                PrirevioFlutterImageManager.removeImageWithKey(context, key);
                result.success(null);
                break;
            case "removeAllImages":
                PrirevioFlutterImageManager.removeAllImages(context);
                result.success(null);
                break;
            default:
                // Unknown method names get notImplemented, which Dart sees as a
                // MissingPluginException.
                result.notImplemented();
                break;
        }
    }
}
