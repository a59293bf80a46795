package com.cydetec.alliance.common.util;

import com.cydetec.alliance.common.storage.UIConfigSPUtil;

/**
 * Switches the server sends in the UI config (UIConfigSPUtil).
 */
public class CommonSwitchUtils {
    /** Traffic statistics feedback is turned off. */
    public static boolean trafficUnable() {
        return UIConfigSPUtil.getInstance().getUIConfig().trafficUnable;
    }

    /** Traffic statistics feedback leaves out request and response bodies. */
    public static boolean trafficWithoutBody() {
        return UIConfigSPUtil.getInstance().getUIConfig().trafficWithoutBody;
    }
}
