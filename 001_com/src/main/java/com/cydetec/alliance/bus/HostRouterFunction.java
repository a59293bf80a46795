package com.cydetec.alliance.bus;

import com.cydetec.alliance.common.LibConfig;
import com.cydetec.alliance.util.NetHeaderDataUtil;
import com.cydetec.base.DataSupport;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.router2.annotation.Param;
import com.cydetec.router2.annotation.Route;

/**
 * The host's method routes, which the plug-in and the Flutter modules call instead of reading the
 * host's classes: each answers from what the host holds.
 */
public class HostRouterFunction {

    /**
     * The base URL the host's services are created against (the backend setting).
     */
    @Route(value = "lianjiaalliance://main/method/getBaseUrl", desc = "获取baseUrl")
    public static String getBaseUrl() {
        return ServiceGenerator.getBaseUrl();
    }

    /**
     * The server environment MyApplication gave LibConfig (0 release, 10 pre, 20 QA and above debug).
     */
    @Route(value = "lianjiaalliance://main/method/getEnvType", desc = "获取运行环境")
    public static int getEnvType() {
        return LibConfig.getEnvType();
    }

    /**
     * The build flavor, a PackageChannel name ("a_plus" ...).
     */
    @Route(value = "lianjiaalliance://main/method/getFlavorInfo", desc = "获取渠道")
    public static String getFlavorInfo() {
        return DataSupport.Companion.getInstance().getFlavor();
    }

    /**
     * The logged-in agent's token, null when no agent is logged in.
     */
    @Route(value = "lianjiaalliance://login/method/getToken", desc = "获取token")
    public static String getToken() {
        return NetHeaderDataUtil.getToken();
    }

    /**
     * Keeps the base URL a business (bizID) sends its Flutter network requests to.
     */
    @Route(value = {"lianjiaalliance://im/setbaseurl", "lianjialink://im/setbaseurl"}, desc = "设置flutter网络请求的baseUrl")
    public static void setBaseUrl(@Param("bizID") String bizId, @Param("baseUrl") String baseUrl) {
        com.cydetec.flutter.im.net.utils.LibConfig.setBaseUrl(bizId, baseUrl);
    }
}
