package com.cydetec.alliance.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.cydetec.alliance.util.NetHeaderDataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The session id sent in the request headers stays while the app comes back within 30 seconds,
 * and is renewed when it was in the background longer.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionLifeCallbackTest {

    @Test
    public void sessionIdIsRenewedAfterThirtySecondsInTheBackground() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        String first = NetHeaderDataUtil.getSSID();

        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        screen.restart().start().resume();
        assertEquals(first, NetHeaderDataUtil.getSSID());

        screen.pause().stop();
        long before = System.nanoTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        System.out.println("DIAG nano " + (System.nanoTime() - before) + " main=" + com.cydetec.alliance.MyApplication.getInstance());
        screen.restart().start().resume();
        assertNotEquals(first, NetHeaderDataUtil.getSSID());
    }
}
