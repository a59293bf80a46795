/*
 * Registers at most once per plugin registry under a fixed key. Each "dig" call then becomes one
 * upload: the Dart arguments are turned into a JSON tree, absent identity fields are filled in,
 * and the record is mapped onto a DigPostItemData. It is sent with request params built for that
 * call. The upload goes through one DigApiClient per plugin instance, its outcome is discarded,
 * and Dart gets true at once.
 */
package com.ke.flutter.plugin.dig;

import com.cydetec.common.dig.DigApiClient;
import com.cydetec.common.dig.DigCallBack;
import com.cydetec.common.dig.DigHomeSendApiClient;
import com.cydetec.common.dig.DigParams;
import com.cydetec.common.dig.DigPostItemData;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.sdk.analytics.AnalyticsSdk;
import com.cydetec.sdk.analytics.dependency.AnalyticsSdkDependency;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ke.flutter.plugin.dig.impl.DigUploadConfig;

import java.util.Collections;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * Dig (tracking) events of the Flutter pages ("dig": the event map, in the record's upload fields:
 * event_id, event, product_id, ui_code, action ...) are uploaded by a dig client with the plug-in's
 * DigUploadConfig, to the analytics SDK's server. The user, session, product id and time the map
 * leaves out, and the upload's public fields, come from the analytics SDK's dependency.
 */
public class FlutterDigPlugin implements MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "flutter_dig_plugin";
    /**
     * init checks this key with hasPlugin, so a second init on the same registry adds no second
     * channel handler.
     */
    private static final String KEY = "com.ke.flutter.plugin.dig.FlutterDigPlugin";
    private static final Gson GSON = new Gson();

    private final PluginRegistry.Registrar registrar;
    private final DigApiClient mDigApiClient;

    private FlutterDigPlugin(PluginRegistry.Registrar registrar) {
        this.registrar = registrar;
        // Built once with the app's header interceptor and reused for every event this plugin
        // sends.
        mDigApiClient = new DigHomeSendApiClient(registrar.context(),
                Collections.singletonList(ServiceGenerator.getHeaderInterceptor()), new DigUploadConfig());
    }

    public static void init(PluginRegistry registry) {
        if (registry.hasPlugin(KEY)) {
            return;
        }
        registerWith(registry.registrarFor(KEY));
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        new MethodChannel(registrar.messenger(), CHANNEL).setMethodCallHandler(new FlutterDigPlugin(registrar));
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("dig".equals(call.method)) {
            AnalyticsSdkDependency dependency = AnalyticsSdk.getDependency();
            // The arguments must serialise to a JSON object. A list or null argument makes
            // getAsJsonObject throw, and the exception leaves onMethodCall.
            JsonObject record = GSON.toJsonTree(call.arguments).getAsJsonObject();
            // Values from Dart win. For example, a map that carries its own product_id keeps it
            // and gets only ucid, ssid and time from here.
            addIfAbsent(record, "ucid", dependency.getUcid());
            addIfAbsent(record, "ssid", dependency.getSsid());
            addIfAbsent(record, "product_id", dependency.getProductId());
            // Epoch milliseconds, stored as a string property.
            addIfAbsent(record, "time", String.valueOf(System.currentTimeMillis()));
            // Request-level params, kept apart from the record and built anew on each call from
            // the same dependency.
            DigParams params = new DigParams();
            params.setUdid(dependency.getUdid());
            params.setUuid(dependency.getUuid());
            params.setSsid(dependency.getSsid());
            params.setToken(dependency.getToken());
            params.setUserAgent(dependency.getUserAgent());
            params.setPkgName(registrar.context().getPackageName());
            // The event is sent alone, as a one-element list. Gson drops record fields that have
            // no matching DigPostItemData field.
            mDigApiClient.postMethod(Collections.singletonList(GSON.fromJson(record, DigPostItemData.class)), new DigCallBack() {
                // Both callbacks are empty, so a failed upload is neither retried nor reported to
                // Dart.
                @Override
                public void success() {
                }

                @Override
                public void error(Throwable e) {
                }
            }, params);
            // Answers true as soon as postMethod returns, whatever the upload's result.
            result.success(true);
        } else {
            result.notImplemented();
        }
    }

    private static void addIfAbsent(JsonObject record, String name, String value) {
        // Only absence is checked, so an empty string sent by Dart is kept as it is.
        if (!record.has(name)) {
            record.addProperty(name, value);
        }
    }
}
