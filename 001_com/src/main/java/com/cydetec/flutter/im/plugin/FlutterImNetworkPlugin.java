/*
 * Bridges a Flutter method channel to native HTTP work. init registers one handler on the
 * "flutter_im_network_plugin" channel. Each incoming call is unpacked into a url, a bizId and a
 * parameter map, then dispatched by method name to a Presenter that answers through the channel
 * Result. Every method first offers its call to the Robust PatchProxy; when a loaded patch reports
 * the call as supported, the patch has run and the body below is skipped.
 */
package com.cydetec.flutter.im.plugin;

import android.content.Context;
import android.util.Log;

import com.cydetec.flutter.im.presenter.Presenter;
import com.cydetec.flutter.im.presenter.PresneterImp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashMap;
import java.util.Map;

public class FlutterImNetworkPlugin implements MethodChannel.MethodCallHandler {

    private static final String TAG = "FlutterImNetworkPlugin";
    /**
     * Robust patch hook shared by the static and instance methods; while it is null, no patch
     * intercepts them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;

    public FlutterImNetworkPlugin(Context context) {
        this.context = context;
    }

    public static void init(PluginRegistry registerry) {
        if (PatchProxy.proxy(new Object[]{registerry}, null, changeQuickRedirect, true, 10404, new Class[]{PluginRegistry.class}, Void.TYPE).isSupported) {
            return;
        }
        // Guards against registering the same plugin key twice on one registry, so repeated init
        // calls return early.
        if (registerry.hasPlugin("com.cydetec.flutter.im.plugin.FlutterImNetworkPlugin")) {
            return;
        }
        registerWith(registerry.registrarFor("com.cydetec.flutter.im.plugin.FlutterImNetworkPlugin"));
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        if (PatchProxy.proxy(new Object[]{registrar}, null, changeQuickRedirect, true, 10405, new Class[]{PluginRegistry.Registrar.class}, Void.TYPE).isSupported) {
            return;
        }
        MethodChannel channel = new MethodChannel(registrar.messenger(), "flutter_im_network_plugin");
        channel.setMethodCallHandler(new FlutterImNetworkPlugin(registrar.context()));
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        if (PatchProxy.proxy(new Object[]{methodCall, result}, this, changeQuickRedirect, false, 10406, new Class[]{MethodCall.class, MethodChannel.Result.class}, Void.TYPE).isSupported) {
            return;
        }
        Map params = new HashMap<>();
        // A fresh Presenter is built for every call, bound to the context captured at
        // registration.
        Presenter presenter = new PresneterImp(context);
        String url = methodCall.argument("url");
        String bizId = methodCall.argument("bizId");
        Map<String, Object> pms = methodCall.argument("params");
        // An absent or empty "params" argument leaves the map empty, so the presenter always gets
        // a non-null map.
        if (pms != null && !pms.isEmpty()) {
            params.putAll(pms);
        }
        Log.d(TAG, "request url: " + url);
        Log.d(TAG, "request bizId: " + bizId);
        Log.d(TAG, "request params: " + params.toString());
        // custom cmd
        String customMethod = methodCall.method;
        switch (customMethod) {
            case "getNetData":
                presenter.get(bizId, url, params, result);
                break;
            case "postNetData":
                presenter.post(bizId, url, params, result);
                break;
            case "cancelNetData":
                presenter.cancel();
                // Cancel carries no payload, so the call is completed here with null; the other
                // branches hand result to the presenter instead.
                result.success(null);
                break;
            case "postImage":
                presenter.postImage(bizId, url, params, result);
                break;
            default:
                // Unknown method names are answered as not implemented rather than left pending.
                result.notImplemented();
                break;
        }
    }
}
