/*
 * Delegates to the host's router util so the module shares its login check.
 */
package com.cydetec.alliance.anfang.bus;

/**
 * 太公模块用到的宿主状态
 */
public class CommonMethodRouterUtil {

    /**
     * 判断是否登陆：经纪人信息存在即已登录
     */
    public static boolean isLogin() {
        return com.cydetec.alliance.common.bus.CommonMethodRouterUtil.isLogin();
    }
}
