/*
 * Starts the Flutter host activities under Robolectric and sends method calls on their channels as
 * Dart would, then checks how the native side answers. The send helper posts a call and keeps
 * idling the main looper until a reply lands. Calls whose effect shows up in the views are sent
 * without a reply callback and checked straight away. The first test walks through
 * CommonFlutterActivity, NoTitleFlutterActivity, CaDeskFlutterActivity, MainActivity,
 * FlutterPageActivity and a routed FltPageFragment, in that order. The second test checks that
 * cancelNetData answers during the send itself.
 */
package com.cydetec.flutter.link.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.cydetec.backend.BackendServer;
import com.cydetec.flutter.link.common.FltPageFragment;
import com.cydetec.flutter.link.common.FlutterPageActivity;
import com.cydetec.flutter.link.common.view.cadesk.CaDeskFlutterActivity;
import com.cydetec.router2.Router;
import com.ke.flutter.one_notification.OneNotificationCenter;
import com.ke.flutter.one_notification.OneNotificationItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.plugin.common.MethodCall;
import io.flutter.view.FlutterView;

/**
 * The Flutter host pages start from the manifest, and what Dart sends on their channels is answered: the
 * title bar follows setTitleBar, other base calls go to HandleFlutterCall, the phone plug-in answers, and the
 * IM network bridge fetches from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlutterChannelsTest {

    /**
     * Sends a MethodCall and waits for its reply, which the callback stores in an AtomicReference.
     * Each round idles the paused main looper and then sleeps 20 ms, for up to 1000 rounds, which
     * is about 20 s of sleep at most. If nothing answers, it returns null. A handler that replies
     * with null looks the same as no reply and costs the full wait.
     */
    private static Object send(FlutterView view, String channel, String method, Map<String, Object> args) throws InterruptedException {
        final AtomicReference<Object> reply = new AtomicReference<>();
        view.send(channel, new MethodCall(method, args), reply::set);
        for (int i = 0; i < 1000 && reply.get() == null; i++) {
            // Robolectric's paused looper holds back posted tasks until it is idled, so replies
            // posted to the main thread arrive only here. The sleep gives background work, such as
            // the network fetch, time to progress between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            if (reply.get() == null) Thread.sleep(20);
        }
        return reply.get();
    }

    @Test
    public void dartCallsOnTheHostPagesAreAnswered() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonFlutterActivity.class).putExtra("id", "7");
        CommonFlutterActivity page = Robolectric.buildActivity(CommonFlutterActivity.class, intent).setup().get();
        FlutterView view = page.getFlutterView();

        Map<String, Object> title = new HashMap<>();
        title.put("title", "房源详情");
        title.put("right_text", "分享");
        // No reply callback is passed, and the title views are asserted right after. So the
        // setTitleBar handler must update the views synchronously within send.
        view.send("flutter_base_plugin", new MethodCall("setTitleBar", title), null);
        assertEquals("房源详情", page.getTitleView().getText().toString());
        assertEquals("分享", page.getRightTextView().getText().toString());

        // Only the reply's type is checked, because the height depends on the emulated display.
        assertTrue(send(view, "flutter_base_plugin", "getStatusBarHeight", new HashMap<>()) instanceof Integer);

        // The string that BackendServer.start() returns is passed as the "bizId" argument. The
        // reply body must contain "trafficUnable", and the assertion message prints the whole body
        // when it doesn't.
        String base = BackendServer.start();
        Map<String, Object> get = new HashMap<>();
        get.put("bizId", base);
        get.put("url", "config/app/ui.json");
        Object body = send(view, "flutter_im_network_plugin", "getNetData", get);
        assertTrue(String.valueOf(body), String.valueOf(body).contains("trafficUnable"));

        NoTitleFlutterActivity plain = Robolectric.buildActivity(NoTitleFlutterActivity.class).setup().get();
        Map<String, Object> phone = new HashMap<>();
        phone.put("phoneNumber", "10086");
        // The test compares against Boolean.FALSE, so a null reply from a timed-out send also
        // fails here rather than passing.
        assertEquals(Boolean.FALSE, send(plain.getFlutterView(), "flutter_phone_plugin", "canLaunchPhone", phone));
        Map<String, Object> hook = new HashMap<>();
        hook.put("hook", true);
        // With hook set to true, a back press must leave the page running, so isFinishing stays
        // false.
        plain.getFlutterView().send("flutter_base_plugin", new MethodCall("hookOnBackPressed", hook), null);
        plain.onBackPressed();
        assertEquals(false, plain.isFinishing());

        CaDeskFlutterActivity desk = Robolectric.buildActivity(CaDeskFlutterActivity.class).setup().get();
        // The CaDesk page builds its title bar but keeps it GONE.
        assertEquals(android.view.View.GONE, desk.getTitleBarView().getVisibility());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity answers on the same phone channel, with the same result as the page without
        // a title.
        assertEquals(Boolean.FALSE, send(main.getFlutterView(), "flutter_phone_plugin", "canLaunchPhone", phone));

        // "flutter_url" becomes the container URL, and the "params" JSON becomes a map with string
        // values, so {"id":7} reads back as "7".
        Intent boostIntent = new Intent(RuntimeEnvironment.getApplication(), FlutterPageActivity.class)
                .putExtra("flutter_url", "house/detail").putExtra("params", "{\"id\":7}");
        FlutterPageActivity boost = Robolectric.buildActivity(FlutterPageActivity.class, boostIntent).setup().get();
        assertEquals("house/detail", boost.getContainerUrl());
        assertEquals("7", boost.getContainerUrlParams().get("id"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The router resolves the linkalliance URL, with its url=/home query, to a fragment; the
        // cast fails if it resolves to another type. commitNow attaches the fragment
        // synchronously, so its URL and engine are ready on the next lines.
        FltPageFragment runner = (FltPageFragment) Router.create("linkalliance://flutter/runner/fragment?url=/home").getFragment(host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, runner).commitNow();
        assertEquals("/home", runner.getUrl());
        final AtomicReference<OneNotificationItem> seen = new AtomicReference<>();
        // The observer is registered under "login" with the test as owner. seen is read right
        // after the post with no looper idling, so the post must reach the observer synchronously
        // through the engine's DartExecutor.
        OneNotificationCenter.getInstance().addObserver(this, "login", seen::set);
        Map<String, Object> post = new HashMap<>();
        post.put("name", "login");
        post.put("object", "u1");
        runner.getFlutterEngine().getDartExecutor().send("one_notification", new MethodCall("post", post), null);
        assertEquals("u1", seen.get().object);
    }

    @Test
    public void dartCancellingItsImNetworkRequestsIsAnswered() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonFlutterActivity.class).putExtra("id", "7");
        CommonFlutterActivity page = Robolectric.buildActivity(CommonFlutterActivity.class, intent).setup().get();
        final AtomicBoolean answered = new AtomicBoolean();
        // The call carries empty arguments, and answered is read without idling or waiting. So the
        // plugin must reply within send itself.
        page.getFlutterView().send("flutter_im_network_plugin", new MethodCall("cancelNetData", new HashMap<String, Object>()),
                reply -> answered.set(true));
        assertTrue(answered.get());
    }
}
