package com.cydetec.link.login.dig;

import com.cydetec.alliance.common.dig.DigReporter;

/**
 * Tracking events of the login module: the opening ad was shown, skipped or clicked.
 */
public class LoginDigStatisticsManager {
    private static final String EVENT_AD_SHOWED = "open_ad_show";
    private static final String EVENT_AD_SKIPED = "open_ad_skip";
    private static final String EVENT_AD_CLICKED = "open_ad_click";

    public static void postAdShowed(String orderCode) {
        DigReporter.post(EVENT_AD_SHOWED, "orderCode", orderCode);
    }

    public static void postAdSkiped(String orderCode) {
        DigReporter.post(EVENT_AD_SKIPED, "orderCode", orderCode);
    }

    public static void postAdClicked(String orderCode) {
        DigReporter.post(EVENT_AD_CLICKED, "orderCode", orderCode);
    }
}
