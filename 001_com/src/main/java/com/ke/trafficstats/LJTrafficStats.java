package com.ke.trafficstats;

/**
 * Switches of the traffic statistics feedback, set from the server's UI config at start-up.
 */
public class LJTrafficStats {
    private static volatile boolean sFeedbackEnable = true;
    private static volatile boolean sFeedbackWithoutBody;

    public static void setFeedbackEnable(boolean enable) {
        sFeedbackEnable = enable;
    }

    public static void setFeedbackWithoutBodyEnabled(boolean withoutBody) {
        sFeedbackWithoutBody = withoutBody;
    }
}
