package com.cydetec.smartband.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.IotEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.router2.Router;
import com.cydetec.smartband.main.BandIntroductionActivity;
import com.cydetec.smartband.util.SPWristbandConfigInfo;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Once the host has started the IoT plug-in, the plug-in's route table answers: a page route opens
 * the band's introduction, the band's method routes return what the band reported, and a setting
 * sent by the settings page is kept for the band and uploaded.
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

    @Test
    public void settingFromTheSettingsPageIsKeptAndUploaded() throws Exception {
        BackendServer.start();
        shadowOf(Looper.getMainLooper()).idle();

        Router.create("lianjiaalliance://band/method/sendBleRequest")
                .with("type", 9).with("data", "{\"brightness\":80}").call();
        // the request carries no user here, so the backend keeps the setting under "-"
        for (int i = 0; i < 1000 && Store.get(IotEndpoints.SETTINGS, "-") == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(80, SPWristbandConfigInfo.getBrightness());
        Map<String, JsonElement> uploaded = Store.get(IotEndpoints.SETTINGS, "-");
        assertEquals(80, uploaded.get("brightness").getAsInt());
        Store.table(IotEndpoints.SETTINGS).remove("-");
    }
}
