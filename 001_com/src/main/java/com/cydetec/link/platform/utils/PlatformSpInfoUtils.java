package com.cydetec.link.platform.utils;

import com.cydetec.alliance.common.storage.SPManager;

/**
 * What the platform module keeps between starts.
 */
public class PlatformSpInfoUtils {
    private static final String KEY_UPDATE_AGENT_INFO_TIME = "platform_update_agent_info_time";

    /** When the agent's details were last fetched. */
    public static long getUpdateAgentInfoTime() {
        return SPManager.getInstance().getLong(KEY_UPDATE_AGENT_INFO_TIME);
    }

    public static void setUpdateAgentInfoTime(long time) {
        SPManager.getInstance().save(KEY_UPDATE_AGENT_INFO_TIME, time);
    }
}
