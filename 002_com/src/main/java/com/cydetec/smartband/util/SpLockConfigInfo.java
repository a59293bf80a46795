/*
 * Stores lock open-city info as a JSON string in an SPManager store scoped to the current agent.
 * The store is resolved from the agent id on first access through double-checked locking, then
 * kept in a static field until clear() drops it.
 */
package com.cydetec.smartband.util;

import android.text.TextUtils;

import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.bus.CommonMethodRouterUtil;
import com.cydetec.iot.common.util.GsonUtils;
import com.cydetec.iot.common.util.SPManager;
import com.cydetec.smartband.model.LockOpenCityBean;

public class SpLockConfigInfo {

    private static final String SP_LOCK_CONFIG_INFO = "SPLockConfigInfo";
    private static SPManager sSPManager = null;

    private static final String SP_KEY_LOCK_OPEN_CITY_INFO = "SPKeyLockOpenCityInfo";

    /**
     * Store name is the prefix plus "_" plus the agent id, for example "SPLockConfigInfo_42".
     */
    private static SPManager getSpManager(String agentId) {
        return SPManager.getInstance(SP_LOCK_CONFIG_INFO + "_" + agentId);
    }

    /**
     * The agent is read only when the cache is empty, so a new agent takes effect only after
     * clear().
     */
    private static SPManager getSpManager() {
        if (sSPManager == null) {
            synchronized (SpLockConfigInfo.class) {
                if (sSPManager == null) {
                    AgentInfoVo agentInfoVo = CommonMethodRouterUtil.getAgentInfo();
                    if (agentInfoVo != null) {
                        sSPManager = getSpManager(agentInfoVo.id);
                    } else {
                        sSPManager = getSpManager("");
                    }
                }
            }
        }
        return sSPManager;
    }

    /**
     * Forgets the cached store without deleting saved data.
     */
    public static void clear() {
        sSPManager = null;
    }

    public static void setLockOpenCityInfo(LockOpenCityBean lockOpenCityInfo) {
        // Serializes the bean to JSON before saving; there is no null check here.
        getSpManager().save(SP_KEY_LOCK_OPEN_CITY_INFO, GsonUtils.toJson(lockOpenCityInfo));
    }

    public static LockOpenCityBean getLockOpenCityInfo() {
        String json = getSpManager().getString(SP_KEY_LOCK_OPEN_CITY_INFO, "");
        // Unlike the wristband getters, this returns null rather than a default when nothing is
        // stored.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtils.getInstance().fromJson(json, LockOpenCityBean.class);
    }
}
