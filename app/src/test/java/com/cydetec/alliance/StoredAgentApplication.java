package com.cydetec.alliance;

import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.backend.StartEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.sdk.im.cloud.IMCloudStandIn;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The program as it starts on a phone where an agent logged in on an earlier run (the login screen
 * is not in the tree): the agent that login saved is in the host's store before MyApplication's
 * start, the backend holds that agent's record, and the IM cloud holds the agent's IM data: a
 * colleague, a chat in which the colleague wrote, and a contact group with the colleague in it.
 */
public class StoredAgentApplication extends MyApplication {
    public static final String AGENT_ID = "1000001";
    public static final String COLLEAGUE_ID = "1000002";
    public static final String COLLEAGUE_NAME = "李四";
    public static final String CHAT_TEXT = "明天上午带客户看房";
    public static final String GROUP_NAME = "意向客户";

    @Override
    public void onCreate() {
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = AGENT_ID;
        agent.name = "张三";
        agent.orgCode = "ORG-1";
        agent.token = "token-1";
        ConfigSpUtils.saveAgentInfoVo(agent);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", AGENT_ID);
        record.put("name", agent.name);
        record.put("orgCode", agent.orgCode);
        Store.put(StartEndpoints.AGENTS, AGENT_ID, record);

        IMCloudStandIn cloud = IMCloudStandIn.get();
        cloud.reset();
        cloud.putUser(AGENT_ID, 0, agent.name, null);
        cloud.putUser(COLLEAGUE_ID, 0, COLLEAGUE_NAME, null);
        Map<String, String> chat = new HashMap<>();
        chat.put("members", AGENT_ID);
        chat.put("conv_type", "1");
        String convId = JsonParser.parseString(cloud.request(COLLEAGUE_ID, "conv/create", chat)).getAsJsonObject()
                .getAsJsonObject("data").get("conv_id").getAsString();
        Map<String, String> msg = new HashMap<>();
        msg.put("conv_id", convId);
        msg.put("msg_type", "1");
        msg.put("msg_payload", CHAT_TEXT);
        cloud.request(COLLEAGUE_ID, "msg/send", msg);
        Map<String, String> group = new HashMap<>();
        group.put("label_name", GROUP_NAME);
        group.put("ucids", COLLEAGUE_ID);
        group.put("auto_create", "true");
        cloud.request(AGENT_ID, "contacts/label/add", group);

        super.onCreate();
    }
}
