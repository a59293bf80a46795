package com.cydetec.alliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.helper.ConfigHelper;
import com.cydetec.backend.BackendServer;
import com.cydetec.backend.HostEndpoints;
import com.cydetec.backend.Store;
import com.cyrivia.support.antispam.net.ASApiInitialization;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * After a login the agent's cloud-control configs are fetched and the anti-fraud SDK knows the app
 * and the agent.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSuccessInitializerTest {

    @Test
    public void loginFetchesConfigsAndSetsUpAntiFraud() throws Exception {
        BackendServer.start();
        Map<String, Object> popup = new LinkedHashMap<>();
        popup.put("enable", true);
        Store.put(HostEndpoints.CONTROL_CONFIGS, "popupLayer", popup);
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000003";
        agent.cityCode = "110000";
        agent.token = "token-3";
        ConfigSpUtils.saveAgentInfoVo(agent);

        LoginSuccessInitializer.loginSuccess();
        // the pooled task stores the fetched configs and then sets up the anti-fraud SDK: wait for both
        for (int i = 0; i < 250 && (ConfigHelper.getConfig("popupLayer") == null || ASApiInitialization.getAppId().isEmpty()); i++) {
            Thread.sleep(20);
        }

        assertNotNull(ConfigHelper.getConfig("popupLayer"));
        assertEquals(true, ConfigHelper.getConfig("popupLayer").get("enable").getAsBoolean());
        assertEquals("lianjiaalliance", ASApiInitialization.getAppId());
        assertEquals("110000", ASApiInitialization.getCityCode());
    }
}
