package com.cydetec.alliance.common.storage;

import com.cydetec.alliance.common.model.login.ConfigInfoV2;

/**
 * Keeps the UI config (ConfigInfoV2) fetched at start-up.
 */
public class UIConfigSPUtil {
    private static final String KEY_UI_CONFIG = "ui_config";
    private static final UIConfigSPUtil INSTANCE = new UIConfigSPUtil();

    public static UIConfigSPUtil getInstance() {
        return INSTANCE;
    }

    public void saveUIConfig(ConfigInfoV2 configInfo) {
        SPManager.getInstance().save(KEY_UI_CONFIG, configInfo);
    }

    /** The saved UI config, or an empty one before the first fetch. */
    public ConfigInfoV2 getUIConfig() {
        ConfigInfoV2 configInfo = SPManager.getInstance().getObject(KEY_UI_CONFIG, ConfigInfoV2.class);
        return configInfo == null ? new ConfigInfoV2() : configInfo;
    }
}
