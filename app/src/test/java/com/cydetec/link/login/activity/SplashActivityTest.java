/*
 * Seeds the backend's agent store with a record that carries an organisation code, saves a local
 * agent without one, then runs the splash screen and polls until the stored agent gains the code.
 * Any saved opening ads are cleared first, and the last assertion shows that fields the backend
 * record lacks survive the update.
 */
package com.cydetec.link.login.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydetec.alliance.common.model.AdvertisementVo;
import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.backend.BackendServer;
import com.cydetec.backend.StartEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.link.login.storage.LoginSpInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** The splash fills in the orgCode of an agent that was saved without one, from the backend's agent record. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void orgCodeIsFilledAfterTheSplash() throws Exception {
        BackendServer.start();
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", "1000011");
        record.put("name", "王五");
        record.put("orgCode", "ORG-SH-7");
        Store.put(StartEndpoints.AGENTS, "1000011", record);
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000011";
        agent.name = "王五";
        agent.token = "token-11";
        ConfigSpUtils.saveAgentInfoVo(agent);
        LoginSpInfoUtils.setAdvertisements(new ArrayList<AdvertisementVo>());

        Robolectric.buildActivity(SplashActivity.class).setup();
        // Polls for at most 1000 rounds of 20 ms (about 20 s), draining the main looper each round
        // so callbacks posted by background work can run; the loop stops as soon as orgCode is
        // set.
        for (int i = 0; i < 1000 && ConfigSpUtils.getAgentInfo().orgCode == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("ORG-SH-7", ConfigSpUtils.getAgentInfo().orgCode);
        // The backend record has no token, so this checks that the update merged into the local
        // agent instead of replacing it.
        assertEquals("token-11", ConfigSpUtils.getAgentInfo().token);
    }
}
