/*
 * Sends router URIs through Router.create(...).navigate and checks which activity the Robolectric
 * application was asked to start. The first test puts two downgrade entries into the backend
 * Store, refreshes FlutterDowngradeConfig and waits until the second entry can be read. It then
 * checks that both Flutter route forms, a fragment URI with a url query parameter and a boost page
 * with a flutter_url extra, open native pages. It also checks that a page that is not downgraded
 * starts nothing and that a native route still reaches its activity. The second test maps a
 * platform route to FlutterPageActivity.
 */
package com.cydetec.alliance.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cydetec.alliance.flutter.upgrade.FlutterDowngradeConfig;
import com.cydetec.backend.BackendServer;
import com.cydetec.backend.HostEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.flutter.link.common.FlutterPageActivity;
import com.cydetec.link.im.option.KeMsgOptionsActivity;
import com.cydetec.link.im.option.SetAutoReplyActivity;
import com.cydetec.router2.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Routes pass the app module's interceptors (AppRouteTableHelper): a Flutter page the server has
 * downgraded opens at its native replacement, a platform settings route opens its Flutter page, any
 * other route goes on to its own target.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppRouteInterceptorsTest {

    @Test
    public void downgradedFlutterPagesOpenTheirReplacement() throws Exception {
        BackendServer.start();
        // Each entry is keyed by its Flutter page path, the same value as the pageUrl inside it.
        Store.put(HostEndpoints.FLUTTER_DOWNGRADES, "alliance/platform/mine/msg_setting",
                page("alliance/platform/mine/msg_setting", "lianjiaalliance://im/msg_option"));
        Store.put(HostEndpoints.FLUTTER_DOWNGRADES, "iot/band/imNotice",
                page("iot/band/imNotice", "lianjiaalliance://ljim/autoreplysetting"));
        // refresh does not make the entries readable at once, hence the wait below.
        FlutterDowngradeConfig.refresh();
        // Waits at most 250 × 20 ms, about 5 seconds, and polls only the entry stored last.
        for (int i = 0; i < 250 && FlutterDowngradeConfig.downgradeUrl("iot/band/imNotice") == null; i++) {
            Thread.sleep(20);
        }
        Application app = RuntimeEnvironment.getApplication();

        // navigate returns true here because the fragment route was redirected to an activity that
        // can be started.
        assertTrue(Router.create("linkalliance://flutter/runner/fragment?url=alliance/platform/mine/msg_setting").navigate(app));
        // Each getNextStartedActivity call takes one intent off the queue, so the assertions
        // follow the order of navigation.
        assertEquals(KeMsgOptionsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The boost route carries the page path as the flutter_url extra rather than as a url
        // query parameter.
        assertTrue(Router.create("lianjiaalliance://flutter/boost/page").with("flutter_url", "iot/band/imNotice").navigate(app));
        assertEquals(SetAutoReplyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // a page that is not downgraded stays a Flutter route (a fragment, nothing to start)
        assertFalse(Router.create("linkalliance://flutter/runner/fragment?url=alliance/user/job/manager").navigate(app));
        // No intent was queued for that route.
        assertNull(shadowOf(app).getNextStartedActivity());
        // a native route goes through the interceptors to its page
        assertTrue(Router.create("lianjiaalliance://ljim/whitelistsetting").navigate(app));
        assertEquals("com.cydetec.link.im.option.KeWhiteListActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void platformRoutesOpenTheirFlutterPage() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Router.create("lianjiaalliance://platform/autoReply").navigate(app));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FlutterPageActivity.class.getName(), started.getComponent().getClassName());
        // The route autoReply maps to the Flutter path alliance/platform/mine/auto_reply, passed
        // as the flutter_url extra.
        assertEquals("alliance/platform/mine/auto_reply", started.getStringExtra("flutter_url"));
    }

    /**
     * Builds one downgrade entry with status 1 and version 1000; the LinkedHashMap keeps the
     * fields in the order they are put.
     */
    private static Map<String, Object> page(String pageUrl, String downgradeUrl) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageUrl", pageUrl);
        page.put("downgradeUrl", downgradeUrl);
        page.put("status", 1);
        page.put("version", 1000);
        return page;
    }
}
