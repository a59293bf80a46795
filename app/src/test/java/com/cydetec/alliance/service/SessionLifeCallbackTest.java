package com.cydetec.alliance.service;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.cydetec.alliance.util.NetHeaderDataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * The session id that the host's requests and statistics carry stays the same while the user moves
 * between screens without leaving the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cydetec.alliance.service")
public class SessionLifeCallbackTest {

    @Test
    public void movingBetweenScreensKeepsTheSessionId() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        String ssid = NetHeaderDataUtil.getSSID();

        // the user opens a second screen and reads it for 40 seconds
        first.pause();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.stop();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(40));

        // then opens a third screen
        second.pause();
        Robolectric.buildActivity(Activity.class).setup();
        second.stop();

        assertEquals(ssid, NetHeaderDataUtil.getSSID());
    }
}
