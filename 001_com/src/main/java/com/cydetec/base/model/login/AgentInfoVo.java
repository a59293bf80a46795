package com.cydetec.base.model.login;

import java.io.Serializable;

/** The signed-in agent as the base library keeps it. */
public class AgentInfoVo implements Serializable {
    /** the city the agent works in */
    public String cityCode;
}
