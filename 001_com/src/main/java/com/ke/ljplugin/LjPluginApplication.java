package com.ke.ljplugin;

import android.app.Application;
import android.content.Context;

/**
 * Base of the host application: it hands its config to the plug-in framework when its context is
 * attached and lets the framework start the plug-ins once it has been created.
 */
public class LjPluginApplication extends Application {

    protected LjPluginConfig createConfig() {
        return new LjPluginConfig();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        LjPlugin.attach(this, createConfig());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LjPlugin.onHostCreated();
    }
}
