/*
 * Static helpers that ask other modules for app-wide values by calling MethodRouterUtil.call on
 * MethodRouterUri addresses. Each untyped result is checked against a fixed type, and a default is
 * returned when it is null or of another type. Login state and agent info skip the router and come
 * straight from LoginSpInfoUtil.
 */
package com.cydetec.iot.common.bus;

import android.content.Context;

import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.util.LoginSpInfoUtil;

public class CommonMethodRouterUtil {
    /**
     * 判断是否登陆
     *
     * @return 是否已登陆
     */
    public static boolean isLogin() {
        // Logged in means LoginSpInfoUtil returns non-null agent info; no router call is made
        // here.
        return LoginSpInfoUtil.getAgentInfo() != null;
    }

    /**
     * 判断是否已经打开debug开关
     *
     * @return 是否打开
     */
    public static boolean isLogEnv() {
        Object result = MethodRouterUtil.call(MethodRouterUri.Main.IS_LOG_ENABLE);
        // instanceof is false for null, so a null result from the call reads as logging disabled
        // rather than throwing on unboxing.
        if (result instanceof Boolean) {
            return (boolean) result;
        } else {
            return false;
        }
    }

    /**
     * 当前版本对应的主仓库提交
     *
     * @return 提交的hash值
     */
    public static String getGitVersion() {
        Object result = MethodRouterUtil.call(MethodRouterUri.Main.GET_GIT_VERSION);
        if (result instanceof String) {
            return result.toString();
        } else {
            return "";
        }
    }

    /**
     * 获取当前app运行环境类型
     *
     * @return 环境类型，获取失败为-1
     */
    public static int getEnvType() {
        // Unboxing happens only after the Integer check, so a missing result yields -1 instead of
        // a NullPointerException; callers must keep -1 apart from real environment types.
        Object result = MethodRouterUtil.call(MethodRouterUri.Main.GET_EVT_TYPE);
        if (result instanceof Integer) {
            return (int) result;
        } else {
            return -1;
        }
    }

    /**
     * 当前包渠道信息
     *
     * @return 渠道信息
     */
    public static String getPackageChannel() {
        Object result = MethodRouterUtil.call(MethodRouterUri.Main.GET_PACKAGE_CHANNEL);
        if (result instanceof String) {
            return result.toString();
        } else {
            return "";
        }
    }

    /**
     * 获取baseUrl
     *
     * @return baseUrl
     */
    public static String getBaseUrl() {
        Object result = MethodRouterUtil.call(MethodRouterUri.Main.GET_BASE_URL);
        if (result instanceof String) {
            return (String) result;
        } else {
            return "";
        }
    }

    /**
     * 获取token
     *
     * @return token
     */
    public static String getToken() {
        Object result = MethodRouterUtil.call(MethodRouterUri.Login.GET_TOKEN);
        // An empty string, not null, stands for no token, so callers test for emptiness.
        if (result instanceof String) {
            return (String) result;
        } else {
            return "";
        }
    }

    /**
     * 获取AgentInfo
     *
     * @return AgentInfo
     */
    public static AgentInfoVo getAgentInfo() {
        return LoginSpInfoUtil.getAgentInfo();
    }

    /**
     * 开启手环初始化
     *
     * @param context 上下文
     */
    public static void initBand(Context context) {
        // The context travels in the call's bundle under the key "context", so the receiving
        // method must look it up by that key; the call's return value is discarded.
        MethodRouterUtil.callWithContext(MethodRouterUri.Band.URL_METHOD_INIT_BAND,"context", context);
    }
}
