package com.cydetec.alliance.common;

import android.content.Context;
import android.content.res.Resources;

/**
 * The host's library settings, given once by MyApplication.attachBaseContext: the application
 * context that the common libraries inflate and read resources with, whether logs are on, and the
 * server environment (0 release, 10 pre, 20 QA and above debug).
 */
public class LibConfig {
    private static Context sContext;
    private static boolean sLogEnv;
    private static int sEnvType;

    public static void init(Context context, boolean logEnv, int envType, String gitVersion) {
        sContext = context;
        sLogEnv = logEnv;
        sEnvType = envType;
    }

    public static Context getContext() {
        return sContext;
    }

    public static Resources getResources() {
        return sContext.getResources();
    }

    public static boolean isLogEnv() {
        return sLogEnv;
    }

    public static int getEnvType() {
        return sEnvType;
    }
}
