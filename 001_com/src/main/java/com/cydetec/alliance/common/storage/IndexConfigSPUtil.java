/*
 * Keeps the index config as JSON in SPManager and answers whether it has the house tab.
 * saveIndexConfig writes only when the new JSON differs from the saved text, so callers learn
 * whether the tabs changed. hasHouseTab reads the same key back.
 */
package com.cydetec.alliance.common.storage;

import android.text.TextUtils;

import com.cydetec.alliance.common.model.ConfigItemVo;
import com.cydetec.alliance.common.model.IndexConfigVo;
import com.cydetec.alliance.common.util.GsonUtils;

/**
 * Keeps the index config (the main screen's tabs) fetched at start-up.
 */
public class IndexConfigSPUtil {
    private static final String KEY_INDEX_CONFIG = "index_config";
    /** The code of the house tab in the index config. */
    private static final String TAB_HOUSE = "house";
    private static final IndexConfigSPUtil INSTANCE = new IndexConfigSPUtil();

    public static IndexConfigSPUtil getInstance() {
        return INSTANCE;
    }

    /**
     * @return whether the saved config changed
     */
    public boolean saveIndexConfig(IndexConfigVo indexConfig) {
        String json = GsonUtils.toJson(indexConfig);
        // This is a text comparison, so the first save, with nothing stored yet (null), counts as
        // a change. The same tabs in another order give different JSON and also count as a change.
        if (TextUtils.equals(json, SPManager.getInstance().getString(KEY_INDEX_CONFIG, null))) {
            return false;
        }
        SPManager.getInstance().save(KEY_INDEX_CONFIG, json);
        return true;
    }

    public static boolean hasHouseTab() {
        IndexConfigVo indexConfig = SPManager.getInstance().getObject(KEY_INDEX_CONFIG, IndexConfigVo.class);
        if (indexConfig != null && indexConfig.tabs != null) {
            for (ConfigItemVo tab : indexConfig.tabs) {
                // Calling equals on the constant means a tab with a null code simply does not
                // match.
                if (TAB_HOUSE.equals(tab.code)) {
                    return true;
                }
            }
        }
        // Also reached when no config is saved or it has no tabs list.
        return false;
    }
}
