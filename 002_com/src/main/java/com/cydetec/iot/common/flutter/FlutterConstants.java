/*
 * Holds bundle keys and router URLs for Flutter pages. The URL scheme is picked once, when the
 * class loads, from the current package channel, and every route constant below is built from it.
 */
package com.cydetec.iot.common.flutter;

import com.cydetec.iot.common.util.channel.PackageChannel;

public class FlutterConstants {

    /**
     * Activity KEY
     */
    public static final String BIZ_ID = "bizID";
    public static final String BASE_URL = "baseUrl";

    private static final String DOMAIN_NAME_LINK = "lianjialink://";
    private static final String DOMAIN_NAME_ALLIANCE = "lianjiaalliance://";
    /**
     * DOMAIN_NAME is not a compile-time constant, so it must stay declared above the route
     * strings; declared below them, it would still be null when they are built and would appear as
     * "null".
     */
    private static final String DOMAIN_NAME = PackageChannel.LINK.isCurrentChannel() ? DOMAIN_NAME_LINK : DOMAIN_NAME_ALLIANCE;

    public static final String FRS_SET_BASE_URL = DOMAIN_NAME + "im/setbaseurl";
    public static final String FRS_FLUTTER_PAGE_ACTIVITY = DOMAIN_NAME + "flutter/boost/page";
    public static final String FRS_FLUTTER_FRAGMENT = DOMAIN_NAME + "flutter/boost/fragment";
    public static final String ROUTER_KEY_FLUTTER_URL = "flutter_url";

}
