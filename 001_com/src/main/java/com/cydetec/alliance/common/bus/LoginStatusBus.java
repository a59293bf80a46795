package com.cydetec.alliance.common.bus;

/**
 * The login state other processes and modules ask the host for: an agent is logged in while its
 * info is stored.
 */
public class LoginStatusBus {

    public static boolean isLogin() {
        return CommonMethodRouterUtil.isLogin();
    }
}
