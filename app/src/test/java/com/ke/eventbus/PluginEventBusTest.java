/*
 * Checks that the event bus bridge carries events between the host's PluginEventBusUtil and the
 * plug-in's, for both live posts and events kept until someone registers. Each test calls
 * registerBinder on the plug-in side first to connect the two sides. Each test ends by
 * unregistering its subscribers and removing the kept event by class name, because both are shared
 * static state that would otherwise carry into the next test.
 */
package com.ke.eventbus;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cydetec.smartband.event.EditNameEvent;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Events cross between the host's side of the bus and the IoT plug-in's, both ways.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PluginEventBusTest {
    /**
     * Records the last name received and how many times an event arrived, so a duplicate delivery
     * shows as a count above one.
     */
    public static class NameLabel {
        String text;
        int deliveries;

        @Subscribe
        public void onNameEdited(EditNameEvent event) {
            text = event.name;
            deliveries++;
        }
    }

    @Test
    public void eventsCrossBetweenHostAndPlugin() {
        com.cydetec.smartband.util.PluginEventBusUtil.registerBinder();

        NameLabel host = new NameLabel();
        com.cydetec.alliance.common.util.PluginEventBusUtil.register(host);
        // Posted from the plug-in side and checked at once, so delivery to the host subscriber is
        // expected before post returns.
        com.cydetec.smartband.util.PluginEventBusUtil.post(new EditNameEvent("Band 7"));
        assertEquals("Band 7", host.text);
        com.cydetec.alliance.common.util.PluginEventBusUtil.unregister(host);

        // posted by the host before anyone in the plug-in listens
        com.cydetec.alliance.common.util.PluginEventBusUtil.postOnRegister(new EditNameEvent("Band 8"));
        // Registering after the post is what lets the kept event be handed over on registration.
        NameLabel plugin = new NameLabel();
        com.cydetec.smartband.util.PluginEventBusUtil.register(plugin);
        assertEquals("Band 8", plugin.text);
        com.cydetec.smartband.util.PluginEventBusUtil.unregister(plugin);
        PluginEventBusManagerIPC.removeOnRegisterEvent(EditNameEvent.class.getName());
    }

    @Test
    public void eventKeptForALaterSideReachesEachSubscriberOnce() {
        com.cydetec.smartband.util.PluginEventBusUtil.registerBinder();
        NameLabel host = new NameLabel();
        com.cydetec.alliance.common.util.PluginEventBusUtil.register(host);

        com.cydetec.alliance.common.util.PluginEventBusUtil.postOnRegister(new EditNameEvent("Band 9"));
        NameLabel plugin = new NameLabel();
        com.cydetec.smartband.util.PluginEventBusUtil.register(plugin);

        // The host subscriber was already registered when the kept event was posted; a count of 1
        // on each side shows each got it once, and the plug-in's later registration did not send
        // it to the host again.
        assertEquals(1, host.deliveries);
        assertEquals(1, plugin.deliveries);
        assertEquals("Band 9", plugin.text);
        com.cydetec.alliance.common.util.PluginEventBusUtil.unregister(host);
        com.cydetec.smartband.util.PluginEventBusUtil.unregister(plugin);
        PluginEventBusManagerIPC.removeOnRegisterEvent(EditNameEvent.class.getName());
    }
}
