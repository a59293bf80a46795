/*
 * Sends one dig event from Dart on a NoTitleFlutterActivity's FlutterView, then polls the
 * DIG_COLLECT table of Store until an uploaded batch holds that event. The agent id saved through
 * ConfigSpUtils before the page is built is expected back as the event's ucid. The device id from
 * NetHeaderDataUtil is expected as the batch's public udid. The channel reply comes back before
 * anything is checked in Store, which is why the test polls instead of asserting right after the
 * looper drains.
 */
package com.ke.flutter.plugin.dig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydetec.alliance.analytics.AnalyticsEnv;
import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.util.NetHeaderDataUtil;
import com.cydetec.backend.BackendServer;
import com.cydetec.backend.LibsEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.flutter.link.common.view.NoTitleFlutterActivity;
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
 * server and kept there, with the user and the device the host's analytics dependency (Initializer) names.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterDigPluginTest {

    @Test
    public void digEventIsKept() throws Exception {
        BackendServer.start();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000007";
        // Saved before the page exists, so the event later carries id 1000007, checked as ucid
        // below.
        ConfigSpUtils.saveAgentInfoVo(agent);
        FlutterView view = Robolectric.buildActivity(NoTitleFlutterActivity.class).setup().get().getFlutterView();

        Map<String, Object> action = new HashMap<>();
        action.put("house_id", "h-9");
        Map<String, Object> dig = new HashMap<>();
        dig.put("event_id", "32001");
        dig.put("event", "AppExpo");
        dig.put("ui_code", "flutter/house");
        dig.put("action", action);
        AtomicReference<Object> reply = new AtomicReference<>();
        // FlutterDigPlugin.CHANNEL keeps the test on the plugin's own channel name, and the dig
        // map becomes the call's arguments.
        view.send(FlutterDigPlugin.CHANNEL, new MethodCall("dig", dig), reply::set);
        shadowOf(Looper.getMainLooper()).idle();
        // true is the plugin's answer to the call; it is checked before any upload is looked for.
        assertEquals(true, reply.get());

        // Up to 1000 rounds of 20 ms, about 20 seconds. The method returns on the first batch that
        // holds event 32001.
        for (int i = 0; i < 1000; i++) {
            // Each value in the table is one uploaded batch: a JsonObject with an events array and
            // a public object.
            for (Object upload : Store.table(LibsEndpoints.DIG_COLLECT).values()) {
                for (JsonElement kept : ((JsonObject) upload).getAsJsonArray("events")) {
                    JsonObject event = kept.getAsJsonObject();
                    // A batch can hold other events, so only the one with event_id 32001 is
                    // checked.
                    if ("32001".equals(event.get("event_id").getAsString())) {
                        assertEquals("h-9", event.getAsJsonObject("action").get("house_id").getAsString());
                        assertEquals("1000007", event.get("ucid").getAsString());
                        assertEquals(AnalyticsEnv.PRODUCTID, event.get("product_id").getAsString());
                        // udid is read from the batch's public object, not from the event.
                        assertEquals(NetHeaderDataUtil.getDeviceID(), ((JsonObject) upload).getAsJsonObject("public").get("udid").getAsString());
                        return;
                    }
                }
            }
            Thread.sleep(20);
        }
        // Reached only when no batch held the event within the polling time.
        fail("the dig event was not kept");
    }
}
