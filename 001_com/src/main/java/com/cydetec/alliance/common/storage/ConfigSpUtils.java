package com.cydetec.alliance.common.storage;

import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.model.login.CityCodeVo;

/**
 * The logged-in agent and the host's own settings, kept in SPManager. The agent key is the one the
 * IoT plug-in reads the agent with.
 */
public class ConfigSpUtils {
    private static final String KEY_AGENT_INFO = "com.torneza.config.LINK_LOGIN_INFO_KEY_212";
    private static final String KEY_HOME_AD_SHOW_TIME = "home_ad_show_time";
    private static final String KEY_HAS_HOUSE_TAB = "has_house_tab";
    private static final String KEY_UPGRADE_TYPE = "upgrade_type";
    private static final String KEY_CURRENT_ICON = "current_icon";

    public static AgentInfoVo getAgentInfo() {
        return SPManager.getInstance().getObject(KEY_AGENT_INFO, AgentInfoVo.class);
    }

    public static void saveAgentInfoVo(AgentInfoVo agentInfoVo) {
        SPManager.getInstance().save(KEY_AGENT_INFO, agentInfoVo);
    }

    public static String getUserId() {
        AgentInfoVo agentInfoVo = getAgentInfo();
        return agentInfoVo == null ? null : agentInfoVo.id;
    }

    /** The city the logged-in agent works in, or null. */
    public static CityCodeVo getCityCode() {
        AgentInfoVo agentInfoVo = getAgentInfo();
        if (agentInfoVo == null || agentInfoVo.cityCode == null) {
            return null;
        }
        CityCodeVo cityCodeVo = new CityCodeVo();
        cityCodeVo.code = agentInfoVo.cityCode;
        return cityCodeVo;
    }

    public static String getToken() {
        AgentInfoVo agentInfoVo = getAgentInfo();
        return agentInfoVo == null ? null : agentInfoVo.token;
    }

    /** The city the agent works in (the agent's city code), empty when no agent is logged in. */
    public static String getCurrentWorkCityCode() {
        AgentInfoVo agentInfoVo = getAgentInfo();
        return agentInfoVo == null || agentInfoVo.cityCode == null ? "" : agentInfoVo.cityCode;
    }

    /** When the splash ad was last shown. */
    public static void setHomeAdShowTime(long time) {
        SPManager.getInstance().save(KEY_HOME_AD_SHOW_TIME, time);
    }

    public static void setHasHouseTab(boolean hasHouseTab) {
        SPManager.getInstance().save(KEY_HAS_HOUSE_TAB, hasHouseTab);
    }

    public static boolean hasHouseTab() {
        return SPManager.getInstance().getBoolean(KEY_HAS_HOUSE_TAB, false);
    }

    /** 0 optional, 1 forced, 2 none (yet): what the update check found. */
    public static void setUpgradeType(int upgradeType) {
        SPManager.getInstance().save(KEY_UPGRADE_TYPE, upgradeType);
    }

    public static String getCurrentIcon() {
        return SPManager.getInstance().getString(KEY_CURRENT_ICON, null);
    }

    public static void saveCurrentIcon(String iconName) {
        SPManager.getInstance().save(KEY_CURRENT_ICON, iconName);
    }
}
