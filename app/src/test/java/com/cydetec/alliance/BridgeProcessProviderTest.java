/*
 * Checks that the bridge's host data source, set up during the application's start, reads the
 * agent that ConfigSpUtils stores. The agent is saved only after the source is fetched, yet the
 * source reports logged in, returns the token, and builds a JSON header object from the agent's
 * id, city code and token.
 */
package com.cydetec.alliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ke.data.process.BridgeProcessInitializer;
import com.ke.data.process.source.host.IHostDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's start gives the process bridge what a sub process asks for: login state, token and
 * the request headers of the logged-in agent.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeProcessProviderTest {

    @Test
    public void bridgeAnswersWithTheHostsSession() {
        IHostDataSource host = BridgeProcessInitializer.getInstance().getHostDataSource();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000004";
        agent.cityCode = "310000";
        agent.token = "token-4";
        ConfigSpUtils.saveAgentInfoVo(agent);

        assertTrue(host.getLoginState());
        assertEquals("token-4", host.getAccessToken());
        // getNetHeaderInfo returns the headers as one JSON string, parsed here so single fields
        // can be checked.
        JsonObject headers = JsonParser.parseString(host.getNetHeaderInfo()).getAsJsonObject();
        assertEquals("1000004", headers.get("Cydetec-Ucid").getAsString());
        assertEquals("310000", headers.get("Located-CityId").getAsString());
        assertEquals("token-4", headers.get("Cydetec-Access-Token").getAsString());
        // bcsource does not come from any field set on the agent here.
        assertEquals("aplus-app-v2", headers.get("bcsource").getAsString());
    }
}
