package com.cydetec.link.platform.bus;

import com.cydetec.alliance.common.storage.ConfigSpUtils;

/**
 * What the platform module asks of the host.
 */
public class PlatformMethodRouterUtil {
    /** Whether the main screen has a house tab (then the home page shows a search box). */
    public static boolean hasHouseTab() {
        return ConfigSpUtils.hasHouseTab();
    }
}
