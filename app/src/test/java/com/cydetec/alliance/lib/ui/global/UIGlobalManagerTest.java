/*
 * Resets the UIGlobalManager singleton, sets it up with the application, adds a WaterMarkInserter,
 * then builds an activity. It checks that the manager tracks that activity as current and reports
 * the watermark with its text. clearConfig runs at the start and the end so the singleton's
 * settings do not carry over between tests.
 */
package com.cydetec.alliance.lib.ui.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.cydetec.alliance.lib.ui.global.inserter.WaterMarkInserter;
import com.cydetec.alliance.lib.ui.watermark.WaterMarkConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * With the global UI manager set up, a page opened afterwards is tracked as the current page and
 * the watermark inserter is in place for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UIGlobalManagerTest {

    @Test
    public void openedPageIsCurrentAndWatermarked() {
        UIGlobalManager manager = UIGlobalManager.getInstance();
        manager.clearConfig();
        // The page is built after init, so its lifecycle events reach the manager.
        manager.init(RuntimeEnvironment.getApplication());
        manager.inserter(new WaterMarkInserter(new WaterMarkConfig("经纪人 1024")));

        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // assertSame requires the very same activity instance the test built.
        assertSame(page, manager.getCurrentActivity());
        assertTrue(manager.isShowWaterMark());
        assertEquals("经纪人 1024", manager.getWaterMarkConfig().text);

        manager.clearConfig();
    }
}
