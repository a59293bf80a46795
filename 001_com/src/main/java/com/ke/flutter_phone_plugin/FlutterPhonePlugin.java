/*
 * Bridges a Flutter method channel named flutter_phone_plugin to Android phone intents. init
 * registers the plugin once per registry, and registerWith attaches a handler instance that keeps
 * the Registrar. onMethodCall requires a phoneNumber argument, builds a tel: URI and dispatches to
 * canLaunchPhone or launchPhone. canLaunchPhone answers whether a real activity handles a VIEW of
 * that URI. launchPhone obtains the call permission through PermissionHelper before starting the
 * intent and answers the Dart side through the Result.
 */
package com.ke.flutter_phone_plugin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.Map;

public class FlutterPhonePlugin implements MethodChannel.MethodCallHandler {
    private static final String TAG = "FlutterPhonePlugin";
    public static ChangeQuickRedirect changeQuickRedirect;
    private final PluginRegistry.Registrar mRegistrar;

    public FlutterPhonePlugin(PluginRegistry.Registrar registrar) {
        this.mRegistrar = registrar;
    }

    public static void init(PluginRegistry pluginRegistry) {
        // Each method first lets the PatchProxy redirect run a patched body, returning early when
        // isSupported is true. The hasPlugin check stops a second init on the same registry from
        // registering a duplicate handler.
        if (PatchProxy.proxy(new Object[]{pluginRegistry}, null, changeQuickRedirect, true, 884, new Class[]{PluginRegistry.class}, Void.TYPE).isSupported || pluginRegistry.hasPlugin("com.ke.flutter_phone_plugin.FlutterPhonePlugin")) {
            return;
        }
        registerWith(pluginRegistry.registrarFor("com.ke.flutter_phone_plugin.FlutterPhonePlugin"));
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        if (PatchProxy.proxy(new Object[]{registrar}, null, changeQuickRedirect, true, 885, new Class[]{PluginRegistry.Registrar.class}, Void.TYPE).isSupported) {
            return;
        }
        new MethodChannel(registrar.messenger(), "flutter_phone_plugin").setMethodCallHandler(new FlutterPhonePlugin(registrar));
    }

    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        if (PatchProxy.proxy(new Object[]{methodCall, result}, this, changeQuickRedirect, false, 886, new Class[]{MethodCall.class, MethodChannel.Result.class}, Void.TYPE).isSupported) {
            return;
        }
        // Checked before dispatch, so any method called without phoneNumber, even an unknown one,
        // gets INVALID_ARGUMENT rather than notImplemented.
        String phoneNumber = methodCall.argument("phoneNumber");
        if (phoneNumber != null) {
            String url = "tel:" + phoneNumber;
            Log.e("FlutterPhonePlugin", "call.method = " + methodCall.method);
            int methodIndex = -1;
            // Switches on the string hash, then confirms the name with equals. A hash match with a
            // different name leaves methodIndex at -1, and the call falls through to
            // notImplemented.
            switch (methodCall.method.hashCode()) {
                case -244285061:
                    if (methodCall.method.equals("launchPhone")) {
                        methodIndex = 1;
                        break;
                    }
                    break;
                case 1536796555:
                    if (methodCall.method.equals("canLaunchPhone")) {
                        methodIndex = 0;
                        break;
                    }
                    break;
            }
            switch (methodIndex) {
                case 0:
                    canLaunchPhone(url, result);
                    return;
                case 1:
                    launchPhone(methodCall, result, url);
                    return;
                default:
                    result.notImplemented();
                    return;
            }
        } else {
            result.error("INVALID_ARGUMENT", "phoneNumber is required.", null);
        }
    }

    private void canLaunchPhone(String url, MethodChannel.Result result) {
        if (PatchProxy.proxy(new Object[]{url, result}, this, changeQuickRedirect, false, 887, new Class[]{String.class, MethodChannel.Result.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        ComponentName resolveActivity = intent.resolveActivity(this.mRegistrar.context().getPackageManager());
        // Reports false when nothing resolves the VIEW intent or when it resolves only to the
        // system fallback component. True therefore means a real app can handle the tel: URI.
        result.success(Boolean.valueOf((resolveActivity == null || "{com.android.fallback/com.android.fallback.Fallback}".equals(resolveActivity.toShortString())) ? false : true));
    }

    private void launchPhone(final MethodCall methodCall, final MethodChannel.Result result, final String url) {
        if (PatchProxy.proxy(new Object[]{methodCall, result, url}, this, changeQuickRedirect, false, 888, new Class[]{MethodCall.class, MethodChannel.Result.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Needs the foreground Activity rather than the application context, because
        // PermissionHelper casts the context to Activity.
        final Context context = this.mRegistrar.activity();
        if (context == null) {
            result.error("NO_ACTIVITY", "Launching a URL requires a foreground activity.", null);
        } else {
            PermissionHelper.requestPhone(context, new PermissionHelper.OnRequestResultListener2() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onDenied() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 890, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    Toast.makeText(context, "请打开通话权限", Toast.LENGTH_SHORT).show();
                    // A denial is answered as success(false) rather than as an error, so the Dart
                    // side receives a plain false.
                    result.success(false);
                }

                public void onGranted() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 891, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    Log.e("FlutterPhonePlugin", "call phone granted!");
                    try {
                        // The headers map may carry an intentCall entry that replaces the default
                        // CALL action; the entry is removed so it does not become a header extra.
                        // If the headers argument is missing, map is null, and the resulting
                        // exception is reported as LAUNCH_FAILED.
                        Map map = methodCall.argument("headers");
                        String action = "android.intent.action.CALL";
                        if (map.containsKey("intentCall")) {
                            action = (String) map.get("intentCall");
                            map.remove("intentCall");
                        }
                        Bundle bundle = FlutterPhonePlugin.this.extractBundle(map);
                        Intent data = new Intent(action).setData(Uri.parse(url));
                        // putExtra returns the same intent, so the flags set next apply to data.
                        data.putExtra("com.android.browser.headers", bundle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The NEW_TASK flag lets the start proceed from this context. Any failure
                        // to start, such as no activity handling the action, is caught below and
                        // reported as LAUNCH_FAILED.
                        context.startActivity(data);
                        result.success(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        result.error("LAUNCH_FAILED", e.getMessage(), null);
                    }
                }
            });
        }
    }

    /**
     * Copies each entry into the Bundle as a string, and an empty map gives an empty Bundle. A
     * non-string value throws ClassCastException, which launchPhone reports as LAUNCH_FAILED.
     */
    private Bundle extractBundle(Map<String, String> map) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 889, new Class[]{Map.class}, Bundle.class);
        if (proxyResult.isSupported) {
            return (Bundle) proxyResult.result;
        }
        Bundle bundle = new Bundle();
        for (String next : map.keySet()) {
            bundle.putString(next, map.get(next));
        }
        return bundle;
    }
}
