/*
 * Sends method calls from a Flutter page's view over four plugin channels and checks each answer
 * or its effect. Cache calls are checked by their replies on one view. Crash and statistics calls
 * are checked by polling the upload tables that Store keeps once BackendServer is running. Two
 * helpers drive every call: page() makes a fresh page, and send() posts a MethodCall and pumps the
 * main looper until a reply arrives.
 */
package com.prirevio.flutter.base.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.LibsEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.flutter.link.common.view.CommonFlutterActivity;
import com.cydetec.flutter.link.common.view.NoTitleFlutterActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.plugin.common.MethodCall;
import io.flutter.view.FlutterView;

/**
 * What Dart sends on the cache, crash and statistics channels of a Flutter page: a cached value is
 * read back, a Dart error is kept by the backend as a non-fatal error, and a statistics event is
 * kept with the app's tracking records.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterPluginsChannelTest {

    /**
     * setup() takes the activity through create, start and resume. Each call therefore builds a
     * new activity and returns that activity's own FlutterView.
     */
    private static FlutterView page() {
        return Robolectric.buildActivity(NoTitleFlutterActivity.class).setup().get().getFlutterView();
    }

    /**
     * Pumps the main looper and sleeps 20 ms between rounds, for at most 1000 rounds (about 20 s).
     * It returns whatever reply is held, or null if none came. A handler that answers null
     * therefore looks the same as a timeout.
     */
    private static Object send(FlutterView view, String channel, String method, Map<String, Object> args) throws InterruptedException {
        final AtomicReference<Object> reply = new AtomicReference<>();
        view.send(channel, new MethodCall(method, args), reply::set);
        for (int i = 0; i < 1000 && reply.get() == null; i++) {
            // Runs the tasks queued on the main looper, which is where replies posted by the
            // plugins are delivered.
            shadowOf(Looper.getMainLooper()).idle();
            // Sleeps only while nothing has arrived, so work on other threads has time to post its
            // reply.
            if (reply.get() == null) Thread.sleep(20);
        }
        return reply.get();
    }

    @Test
    public void cachedValueIsReadBack() throws Exception {
        FlutterView view = page();
        Map<String, Object> set = new HashMap<>();
        set.put("key", "house_filter");
        set.put("value", "{\"room\":2}");
        // assertEquals compares with equals against the boxed Boolean true, so a reply of the
        // string "true" would fail here.
        assertEquals(true, send(view, "flutter_cache_plugin", "setCache", set));

        Map<String, Object> get = new HashMap<>();
        get.put("key", "house_filter");
        // The same view must return the exact JSON string stored under the same key.
        assertEquals("{\"room\":2}", send(view, "flutter_cache_plugin", "getCache", get));
    }

    @Test
    public void dartErrorIsKeptAsNonFatalError() throws Exception {
        // The server is started before the crash is sent so that the upload it causes can be
        // recorded in Store.
        BackendServer.start();
        Map<String, Object> crash = new HashMap<>();
        crash.put("error", "NoSuchMethodError: 'length' called on null");
        crash.put("stack", "#0 HousePage.build (package:house/page.dart:42)");
        assertEquals(true, send(page(), "flutter_crash_plugin", "reportCrash", crash));

        // Uploads arrive asynchronously, so Store is polled for up to 1000 rounds of 20 ms. The
        // method returns at the first upload whose first item carries the tag flutter_crash.
        for (int i = 0; i < 1000; i++) {
            for (Object upload : Store.table(LibsEndpoints.CUSTOM_ERRORS).values()) {
                // Each stored upload is cast to a JsonObject and must have a non-empty "data"
                // array. Any other shape throws and fails the test rather than being skipped.
                JsonObject item = ((JsonObject) upload).getAsJsonArray("data").get(0).getAsJsonObject();
                if ("flutter_crash".equals(item.get("tag").getAsString())) {
                    // The kept message has to contain both the error text and the stack line sent
                    // from Dart.
                    assertTrue(item.get("msg").getAsString().contains("'length' called on null"));
                    assertTrue(item.get("msg").getAsString().contains("package:house/page.dart:42"));
                    return;
                }
            }
            Thread.sleep(20);
        }
        fail("the Dart error was not kept");
    }

    @Test
    public void statisticsEventIsKept() throws Exception {
        BackendServer.start();
        Map<String, Object> params = new HashMap<>();
        params.put("house_id", "h-8");
        Map<String, Object> event = new HashMap<>();
        event.put("eventId", "31001");
        event.put("params", params);
        assertEquals(true, send(page(), "flutter_statistics_plugin", "onEvent", event));

        for (int i = 0; i < 1000; i++) {
            for (Object upload : Store.table(LibsEndpoints.DIG_COLLECT).values()) {
                // Every event of every statistics upload is scanned, not just the first one.
                for (JsonElement kept : ((JsonObject) upload).getAsJsonArray("events")) {
                    if ("31001".equals(kept.getAsJsonObject().get("event_id").getAsString())) {
                        // product_id was not in the map sent from Dart, so it is added before
                        // upload. The Dart params come back nested under "action".
                        assertEquals("a_app", kept.getAsJsonObject().get("product_id").getAsString());
                        assertEquals("h-8", kept.getAsJsonObject().getAsJsonObject("action").get("house_id").getAsString());
                        return;
                    }
                }
            }
            Thread.sleep(20);
        }
        fail("the statistics event was not kept");
    }

    @Test
    public void titleBarAndBackHookCallsAreAnswered() {
        // Title bar calls are sent to a CommonFlutterActivity page, while the back hook is sent to
        // a NoTitleFlutterActivity page.
        FlutterView titled = Robolectric.buildActivity(CommonFlutterActivity.class).setup().get().getFlutterView();
        Map<String, Object> title = new HashMap<>();
        title.put("title", "小区详情");
        final AtomicBoolean titleAnswered = new AtomicBoolean();
        titled.send("flutter_base_plugin", new MethodCall("setTitleBar", title), reply -> titleAnswered.set(true));
        // The looper is not pumped between send and this check, so the reply callback must run
        // synchronously inside send. Only the fact of an answer counts, not its value.
        assertTrue("setTitleBar was not answered", titleAnswered.get());

        Map<String, Object> hook = new HashMap<>();
        hook.put("hook", true);
        final AtomicBoolean hookAnswered = new AtomicBoolean();
        page().send("flutter_base_plugin", new MethodCall("hookOnBackPressed", hook), reply -> hookAnswered.set(true));
        assertTrue("hookOnBackPressed was not answered", hookAnswered.get());
    }
}
