package com.cydetec.link.platform.utils;

import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.common.storage.SPManager;

/**
 * What the platform module keeps between starts.
 */
public class PlatformSpInfoUtils {
    private static final String KEY_UPDATE_AGENT_INFO_TIME = "platform_update_agent_info_time";
    private static final String KEY_AD_SHOW_TIME = "platform_home_ad_show_time";

    /** When the agent's details were last fetched. */
    public static long getUpdateAgentInfoTime() {
        return SPManager.getInstance().getLong(KEY_UPDATE_AGENT_INFO_TIME);
    }

    public static void setUpdateAgentInfoTime(long time) {
        SPManager.getInstance().save(KEY_UPDATE_AGENT_INFO_TIME, time);
    }

    /** The logged-in agent's id. */
    public static String getUserId() {
        return ConfigSpUtils.getUserId();
    }

    /** When the home ad was last shown (it shows at most once a day). */
    public static long getAdInfoShowTime() {
        return SPManager.getInstance().getLong(KEY_AD_SHOW_TIME);
    }

    public static void setAdShowtime(long time) {
        SPManager.getInstance().save(KEY_AD_SHOW_TIME, time);
    }
}
