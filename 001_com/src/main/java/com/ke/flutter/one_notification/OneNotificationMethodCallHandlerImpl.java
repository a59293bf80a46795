/*
 * Each instance builds its own MethodChannel in the constructor and makes itself the handler, so
 * Dart can call in as soon as the object exists. An incoming post is handed to two singletons, the
 * native notification center and the plugin manager. postToFlutter sends outward over that same
 * channel. onDetachedFromEngine removes the handler.
 */
package com.ke.flutter.one_notification;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * The "one_notification" channel of one engine. Dart's "post" (name, object, userInfo) goes to the native
 * observers and to the other engines; a post from elsewhere reaches Dart as "onNotification".
 */
public class OneNotificationMethodCallHandlerImpl implements MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "one_notification";

    private final Context context;
    private final MethodChannel channel;

    public OneNotificationMethodCallHandlerImpl(Context context, BinaryMessenger messenger) {
        this.context = context;
        this.channel = new MethodChannel(messenger, CHANNEL);
        this.channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("post".equals(call.method)) {
            String name = call.argument("name");
            Object object = call.argument("object");
            // A raw Map, as Dart sends it. An absent key gives null for any of the three, and
            // nulls are passed on unchanged.
            Map userInfo = call.argument("userInfo");
            OneNotificationCenter.getInstance().notifyNative(name, object, userInfo);
            ONPluginManager.getInstance().postToOtherPlugin(this, name, object, userInfo);
            // Replies true once both hand-offs return; neither outcome is reported back to Dart.
            result.success(true);
        } else {
            // Any other method name is answered as not implemented, so Dart's invokeMethod fails
            // with a MissingPluginException.
            result.notImplemented();
        }
    }

    public void postToFlutter(String name, Object object, Map userInfo) {
        Map<String, Object> args = new HashMap<>();
        args.put("name", name);
        args.put("object", object);
        args.put("userInfo", userInfo);
        // No Result callback is passed, so Dart's reply or error is ignored.
        channel.invokeMethod("onNotification", args);
    }

    public void onDetachedFromEngine() {
        // After this, calls from Dart no longer reach onMethodCall.
        channel.setMethodCallHandler(null);
    }
}
