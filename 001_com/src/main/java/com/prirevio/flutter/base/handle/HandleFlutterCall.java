package com.prirevio.flutter.base.handle;

import android.app.Activity;
import android.content.Context;

import com.prirevio.flutter.base.utils.StatusBarUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * The native side of the "flutter_base_plugin" calls that the Flutter activities and BasePlugin do not handle
 * themselves: they look up the public static method named as the Dart call, taking (Registrar, MethodCall,
 * Result). Heights go to Dart in dp. The argument readers below are used by the title-bar code.
 */
public class HandleFlutterCall {

    /** Closes the page that hosts the Flutter view. */
    public static void finish(PluginRegistry.Registrar registrar, MethodCall call, MethodChannel.Result result) {
        Activity activity = registrar.activity();
        if (activity != null) {
            activity.finish();
        }
        result.success(activity != null);
    }

    public static void getStatusBarHeight(PluginRegistry.Registrar registrar, MethodCall call, MethodChannel.Result result) {
        Context context = registrar.activity() != null ? registrar.activity() : registrar.context();
        result.success(px2dp(context, StatusBarUtil.getStatusBarHeight(context)));
    }

    public static void getVirtualBarHeight(PluginRegistry.Registrar registrar, MethodCall call, MethodChannel.Result result) {
        Context context = registrar.activity() != null ? registrar.activity() : registrar.context();
        result.success(px2dp(context, StatusBarUtil.getVirtualBarHeight(context)));
    }

    /** Dark status-bar text on a light background. */
    public static void setStatusBarLightMode(PluginRegistry.Registrar registrar, MethodCall call, MethodChannel.Result result) {
        Activity activity = registrar.activity();
        result.success(activity != null && StatusBarUtil.statusBarLightMode(activity));
    }

    /** The argument under {@code key} as text, or null when it is absent. */
    public static String getStringValue(MethodCall call, String key) {
        Object value = call.argument(key);
        return value == null ? null : String.valueOf(value);
    }

    /** The argument under {@code key} as an int, or 0 when it is absent or no number. */
    public static int getIntValue(MethodCall call, String key) {
        Object value = call.argument(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? 0 : Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int px2dp(Context context, int px) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }
}
