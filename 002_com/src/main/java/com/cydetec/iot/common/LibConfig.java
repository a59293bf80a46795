/*
 * Static accessors for the library: log-environment flag, version string and environment type are
 * forwarded to CommonMethodRouterUtil, while the context comes from LjPlugin's plugin context, and
 * resources come from that context.
 */
package com.cydetec.iot.common;

import android.content.Context;
import android.content.res.Resources;

import com.ke.ljplugin.LjPlugin;
import com.cydetec.iot.common.bus.CommonMethodRouterUtil;

public class LibConfig {

    public static boolean isLogEnv() {
        return CommonMethodRouterUtil.isLogEnv();
    }

    public static Context getContext() {
        return LjPlugin.getPluginContext();
    }

    public static Resources getResources() {
        return LibConfig.getContext().getResources();
    }

    public static String getGitVersion() {
        return CommonMethodRouterUtil.getGitVersion();
    }

    public static int getEnvType() {
        return CommonMethodRouterUtil.getEnvType();
    }
}
