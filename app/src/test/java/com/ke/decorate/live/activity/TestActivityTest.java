/*
 * Checks that a route string resolves to TestActivity and that the page starts with visible
 * content. Robolectric records started intents instead of launching them, so the test reads the
 * next started activity from the host. It then builds the page from that same intent and destroys
 * it afterwards so the page's teardown runs.
 */
package com.ke.decorate.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.cydetec.router2.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestActivityTest {
    @Test
    public void routeOpensTheDecorationLiveTestPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.create("lianjialive://homeDecoration/liveRoom/test").navigate(host));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<TestActivity> page = Robolectric.buildActivity(TestActivity.class, intent).setup();
        assertTrue(page.get().findViewById(android.R.id.content).isShown());
        page.destroy();
    }
}
