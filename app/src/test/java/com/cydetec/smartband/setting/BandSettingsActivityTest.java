/*
 * Runs the unbind flow against the local test backend. A band MAC is recorded as bound both in the
 * backend Store and in SPWristbandConfigInfo, and the settings screen's unbind view is tapped. The
 * AlertDialog fragment that tap adds is then confirmed. Straight after the click the test checks
 * that the hint activity was started, that settings is finishing and that the phone-side bond is
 * cleared; only the backend release is polled for.
 */
package com.cydetec.smartband.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.IotEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.common.R;
import com.cydetec.common.dialog.AlertDialog;
import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.util.LoginSpInfoUtil;
import com.cydetec.iot.common.util.SPManager;
import com.cydetec.smartband.main.BandUnbindHintActivity;
import com.cydetec.smartband.util.SPWristbandConfigInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Unbinding the band from its settings, once confirmed, releases it on the backend, forgets it on
 * the phone and opens the unbind hint page by its route.
 */
@RunWith(RobolectricTestRunner.class)
public class BandSettingsActivityTest {

    @Test
    public void confirmedUnbindReleasesTheBand() throws Exception {
        BackendServer.start();
        shadowOf(Looper.getMainLooper()).idle();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000000020004";
        SPManager.getInstance().save(LoginSpInfoUtil.LINK_LOGIN_INFO_KEY, agent);
        String mac = "C0:11:22:33:44:04";
        // The backend table is keyed by MAC with the agent id as value, so the release is later
        // checked by that key alone.
        Store.put(IotEndpoints.BOUND, mac, agent.id);
        SPWristbandConfigInfo.setBondedDevice(mac);

        BandSettingsActivity settings = Robolectric.buildActivity(BandSettingsActivity.class).setup().get();
        settings.findViewById(com.cydetec.smartband.R.id.tv_unbind).performClick();
        // The dialog arrives as a fragment transaction run on the main looper; idling first lets
        // getFragments see it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = null;
        // Keeps the last AlertDialog found among the fragments; with none, dialog stays null and
        // assertNotNull fails.
        for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlertDialog) {
                dialog = (AlertDialog) f;
            }
        }
        assertNotNull(dialog);
        dialog.getView().findViewById(R.id.tv_confirm).performClick();

        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(BandUnbindHintActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertEquals(null, SPWristbandConfigInfo.getBondedDevice());
        // Polls up to 1000 times at 20 ms, about 20 seconds, idling the looper each round so the
        // backend reply can be handled; on timeout the containsKey assertion fails.
        for (int i = 0; i < 1000 && Store.get(IotEndpoints.BOUND, mac) != null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(Store.table(IotEndpoints.BOUND).containsKey(mac));
    }
}
