package com.cydetec.alliance.util;

import com.cydetec.alliance.common.LibConfig;

/**
 * The host's server environment, as MyApplication gave it to LibConfig.
 */
public class UriUtil {
    public static final int ENV_RELEASE = 0;
    public static final int ENV_PRE = 10;
    public static final int ENV_QA = 20;

    /**
     * QA (20) and above count as debug; release (0) and pre (10) do not.
     */
    public static boolean isDebug() {
        return LibConfig.getEnvType() >= ENV_QA;
    }
}
