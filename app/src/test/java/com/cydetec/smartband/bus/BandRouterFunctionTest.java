package com.cydetec.smartband.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cydetec.router2.Router;
import com.cydetec.smartband.main.BandIntroductionActivity;
import com.cydetec.smartband.util.SPWristbandConfigInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Once the host has started the IoT plug-in, the plug-in's route table answers: a page route opens
 * the band's introduction, and the band's method routes return what the band reported.
 */
@RunWith(RobolectricTestRunner.class)
public class BandRouterFunctionTest {

    @Test
    public void bandRoutesOpenThePageAndAnswerForTheBand() {
        shadowOf(Looper.getMainLooper()).idle();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        assertTrue(Router.create("lianjiaalliance://band/bandIntroduction").navigate(host));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(BandIntroductionActivity.class.getName(), started.getComponent().getClassName());

        // what BandManager stores when the band sends its device info
        SPWristbandConfigInfo.setDeviceFirmwareVersion("1.0.7");
        assertEquals("1.0.7", Router.create("lianjiaalliance://band/method/getFirmwareVersion").call());
        assertEquals(Boolean.FALSE, Router.create("lianjiaalliance://band/method/isConnected").call());
    }
}
