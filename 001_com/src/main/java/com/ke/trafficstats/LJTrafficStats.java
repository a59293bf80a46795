package com.ke.trafficstats;

import android.content.Context;

/**
 * Switches of the traffic statistics feedback, set from the server's UI config at start-up, and
 * the mode it was started in.
 */
public class LJTrafficStats {
    private static volatile boolean sDebugMode;
    private static volatile boolean sFeedbackEnable = true;
    private static volatile boolean sFeedbackWithoutBody;

    public static void init(Context context, boolean isDebug, boolean isHttpDns) {
        sDebugMode = isDebug;
    }

    public static boolean getDebugMode() {
        return sDebugMode;
    }

    public static void setFeedbackEnable(boolean enable) {
        sFeedbackEnable = enable;
    }

    public static void setFeedbackWithoutBodyEnabled(boolean withoutBody) {
        sFeedbackWithoutBody = withoutBody;
    }
}
