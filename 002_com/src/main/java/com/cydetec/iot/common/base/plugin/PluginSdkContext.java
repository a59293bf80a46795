/*
 * Delegates everything to its base context, except getApplicationContext, which returns the
 * context held by LibConfig instead of the base's.
 */
package com.cydetec.iot.common.base.plugin;

import android.content.Context;
import android.content.ContextWrapper;

import com.cydetec.iot.common.LibConfig;

/**
 * getApplicationContext返回LibConfig中保存的Context
 */
public class PluginSdkContext extends ContextWrapper {
    public PluginSdkContext(Context base) {
        super(base);
    }

    @Override
    public Context getApplicationContext() {
        return LibConfig.getContext();
    }
}
