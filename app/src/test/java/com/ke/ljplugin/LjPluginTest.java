/*
 * Idles the main looper so work posted during application creation runs, then checks that the
 * plug-in context is a PluginApplication whose application context is the host's own instance.
 */
package com.ke.ljplugin;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import com.cydetec.alliance.MyApplication;
import com.cydetec.alliance.iot.PluginApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host application from the manifest starts the IoT plug-in's Application, which reaches the host. */
@RunWith(RobolectricTestRunner.class)
public class LjPluginTest {
    @Test
    public void hostStartsTheIotPlugin() {
        shadowOf(Looper.getMainLooper()).idle();
        Context plugin = LjPlugin.getPluginContext();
        assertTrue(plugin instanceof PluginApplication);
        // assertSame requires the identical object, so a wrapper around the host application would
        // fail.
        assertSame(MyApplication.getInstance(), plugin.getApplicationContext());
    }
}
