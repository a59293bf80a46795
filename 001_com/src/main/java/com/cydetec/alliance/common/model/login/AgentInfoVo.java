package com.cydetec.alliance.common.model.login;

import java.io.Serializable;

/**
 * The logged-in agent, as the passport and agent-detail services return it; kept by ConfigSpUtils.
 */
public class AgentInfoVo implements Serializable {
    public String id;
    public String usercode;
    public String name;
    public String token;
    public String orgCode;
    public String cityCode;
}
