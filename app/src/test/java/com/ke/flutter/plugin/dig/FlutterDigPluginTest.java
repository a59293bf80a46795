package com.ke.flutter.plugin.dig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.LibsEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.flutter.link.common.view.NoTitleFlutterActivity;
import com.cydetec.sdk.analytics.AnalyticsSdk;
import com.cydetec.sdk.analytics.dependency.AnalyticsSdkDependency;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.plugin.common.MethodCall;
import io.flutter.view.FlutterView;

/**
 * A dig event Dart sends on a Flutter page's dig channel is uploaded to the analytics SDK's collect
 * server and kept there, with the user and the device the host's analytics dependency names.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterDigPluginTest {

    @Test
    public void digEventIsKept() throws Exception {
        BackendServer.start();
        AnalyticsSdk.init(new HostAnalytics());
        FlutterView view = Robolectric.buildActivity(NoTitleFlutterActivity.class).setup().get().getFlutterView();

        Map<String, Object> action = new HashMap<>();
        action.put("house_id", "h-9");
        Map<String, Object> dig = new HashMap<>();
        dig.put("event_id", "32001");
        dig.put("event", "AppExpo");
        dig.put("ui_code", "flutter/house");
        dig.put("action", action);
        AtomicReference<Object> reply = new AtomicReference<>();
        view.send(FlutterDigPlugin.CHANNEL, new MethodCall("dig", dig), reply::set);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, reply.get());

        for (int i = 0; i < 1000; i++) {
            for (Object upload : Store.table(LibsEndpoints.DIG_COLLECT).values()) {
                for (JsonElement kept : ((JsonObject) upload).getAsJsonArray("events")) {
                    JsonObject event = kept.getAsJsonObject();
                    if ("32001".equals(event.get("event_id").getAsString())) {
                        assertEquals("h-9", event.getAsJsonObject("action").get("house_id").getAsString());
                        assertEquals("1000007", event.get("ucid").getAsString());
                        assertEquals("flutter_app", event.get("product_id").getAsString());
                        assertEquals("udid-7", ((JsonObject) upload).getAsJsonObject("public").get("udid").getAsString());
                        return;
                    }
                }
            }
            Thread.sleep(20);
        }
        fail("the dig event was not kept");
    }

    /** What a host tells the analytics SDK: its collect server, its product and the user and device. */
    private static class HostAnalytics implements AnalyticsSdkDependency {
        @Override public boolean useAnalytics() { return true; }
        @Override public String getUploadServerType() { return "https://stats.example/collect.gif"; }
        @Override public boolean isDebug() { return false; }
        @Override public String getProductId() { return "flutter_app"; }
        @Override public String getSsid() { return "ssid-7"; }
        @Override public String getUcid() { return "1000007"; }
        @Override public String getToken() { return "token-7"; }
        @Override public String getUdid() { return "udid-7"; }
        @Override public String getUserAgent() { return "alliance/7"; }
        @Override public String getUuid() { return "uuid-7"; }
        @Override public double[] getLongitudeAndLatitude() { return new double[]{121.5, 31.2}; }
        @Override public String getCityId() { return "310000"; }
        @Override public String getProvince() { return null; }
        @Override public String getChannel() { return null; }
    }
}
