package com.ke.ljplugin;

/**
 * Settings the host application gives the plug-in framework from createConfig().
 * In the one-APK build the plug-ins' classes are the host's own and no plug-in file is loaded, so
 * only the event callbacks have something to act on; the other settings are kept as given.
 */
public class LjPluginConfig {
    private boolean useHostClassIfNotFound;
    private boolean verifySign = true;
    private boolean optimizeArtLoadDex;
    private LjPluginEventCallbacks eventCallbacks;

    public LjPluginConfig setUseHostClassIfNotFound(boolean useHostClassIfNotFound) {
        this.useHostClassIfNotFound = useHostClassIfNotFound;
        return this;
    }

    public LjPluginConfig setVerifySign(boolean verifySign) {
        this.verifySign = verifySign;
        return this;
    }

    public LjPluginConfig setOptimizeArtLoadDex(boolean optimizeArtLoadDex) {
        this.optimizeArtLoadDex = optimizeArtLoadDex;
        return this;
    }

    public LjPluginConfig setEventCallbacks(LjPluginEventCallbacks eventCallbacks) {
        this.eventCallbacks = eventCallbacks;
        return this;
    }

    public LjPluginEventCallbacks getEventCallbacks() {
        return eventCallbacks;
    }
}
