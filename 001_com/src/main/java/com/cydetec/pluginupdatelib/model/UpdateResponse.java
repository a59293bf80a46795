package com.cydetec.pluginupdatelib.model;

import com.ke.shadow.plugin.bean.PluginVersionBean;

import java.io.Serializable;

/**
 * One plug-in update the server offers (plugin/checkUpdate answers them keyed by plug-in name).
 */
public class UpdateResponse implements Serializable {
    public String pluginName;
    public Plugin plugin;

    public UpdateResponse(String pluginName, Plugin plugin) {
        this.pluginName = pluginName;
        this.plugin = plugin;
    }

    /**
     * The server's entry: isShow 1 asks for a restart prompt after the install, isForce 1 makes
     * the update compulsory.
     */
    public static class Plugin extends PluginVersionBean {
        public boolean getIsShowUpdateDialog() {
            return Integer.valueOf(1).equals(isShow());
        }

        public boolean getIsForceUpdate() {
            return Integer.valueOf(1).equals(isForce());
        }
    }
}
