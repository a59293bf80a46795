package com.ke.ljplugin;

import android.content.Context;

/**
 * What the framework tells the host about its plug-ins; the host overrides the events it wants.
 */
public class LjPluginEventCallbacks {

    /**
     * Why a plug-in could not be installed.
     */
    public enum InstallResult {
        /**
         * The Application class the plug-in is declared with is not in the build.
         */
        APPLICATION_CLASS_NOT_FOUND
    }

    protected final Context mContext;

    public LjPluginEventCallbacks(Context context) {
        mContext = context;
    }

    /**
     * The plug-in's Application has been created and has run its onCreate.
     */
    public void onPluginRunning(String pluginId) {
    }

    public void onInstallPluginFailed(String path, InstallResult code) {
    }
}
