package com.cydetec.alliance.common.bus;

import com.cydetec.alliance.common.storage.ConfigSpUtils;

public class CommonMethodRouterUtil {
    /**
     * 判断是否登陆: an agent is logged in while its info is stored.
     */
    public static boolean isLogin() {
        return ConfigSpUtils.getAgentInfo() != null;
    }
}
