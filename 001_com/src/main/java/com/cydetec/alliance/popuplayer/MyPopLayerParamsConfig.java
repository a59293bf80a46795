package com.cydetec.alliance.popuplayer;

import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.util.NetHeaderDataUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * What the host sends with each popup-layer request: the logged-in agent (id, city), its token and
 * the app's channel, read anew for each request.
 */
public class MyPopLayerParamsConfig {

    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        AgentInfoVo agent = ConfigSpUtils.getAgentInfo();
        params.put("ucid", agent == null ? "" : agent.id);
        params.put("cityCode", agent == null || agent.cityCode == null ? "" : agent.cityCode);
        params.put("token", agent == null || agent.token == null ? "" : agent.token);
        params.put("channel", NetHeaderDataUtil.getChannelHeader());
        return params;
    }
}
