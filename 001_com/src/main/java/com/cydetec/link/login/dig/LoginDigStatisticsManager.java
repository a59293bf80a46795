package com.cydetec.link.login.dig;

import com.cydetec.ljlog.protocol.KeLog;

/**
 * Tracking events of the login module: the opening ad was shown, skipped or clicked, each with the
 * ad's order code. They go to the company log as typed entries.
 */
public class LoginDigStatisticsManager {
    private static final int TYPE_DIG = 1;
    private static final int LEVEL_INFO = 1;

    public static void postAdShowed(String orderCode) {
        KeLog.release(TYPE_DIG, LEVEL_INFO, "open_ad_show", orderCode);
    }

    public static void postAdSkiped(String orderCode) {
        KeLog.release(TYPE_DIG, LEVEL_INFO, "open_ad_skip", orderCode);
    }

    public static void postAdClicked(String orderCode) {
        KeLog.release(TYPE_DIG, LEVEL_INFO, "open_ad_click", orderCode);
    }
}
