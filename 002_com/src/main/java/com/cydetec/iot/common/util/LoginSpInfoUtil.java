/*
 * Reads the saved login agent info from SPManager, stored under one fixed key, as an AgentInfoVo.
 */
package com.cydetec.iot.common.util;

import com.cydetec.iot.common.base.model.AgentInfoVo;

public class LoginSpInfoUtil {
    public static final String LINK_LOGIN_INFO_KEY = "com.torneza.config.LINK_LOGIN_INFO_KEY_212";

    public static AgentInfoVo getAgentInfo() {
        return SPManager.getInstance().getObject(LINK_LOGIN_INFO_KEY, AgentInfoVo.class);
    }
}
