package com.cydetec.alliance.common.util;

import com.cydetec.alliance.common.LibConfig;

/**
 * The server environment the host was started with (LibConfig): 0 release, 10 pre, 20 QA, above
 * 20 a developer's.
 */
public class UriUtil {
    public static final int ENV_QA = 20;

    public static boolean isDebug() {
        return LibConfig.getEnvType() >= ENV_QA;
    }

    public static boolean isDev() {
        return LibConfig.getEnvType() > ENV_QA;
    }
}
