package com.ke.ljplugin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * What the plug-in's base activities hand to the framework. In the one-APK build plug-in
 * activities are declared in the host's manifest and load from the host's class loader, so the
 * delegate makes sure the plug-ins run, gives saved state the activity's class loader, and points
 * intents that name a plug-in's package at the host.
 */
public class PluginDelegate {

    public static Context attachContext(Activity activity, Context newBase) {
        LjPlugin.startPlugins();
        return newBase;
    }

    public static void beforeCreate(Activity activity, Bundle savedInstanceState) {
        if (activity.getIntent() != null) {
            activity.getIntent().setExtrasClassLoader(activity.getClassLoader());
        }
        restoreState(activity, savedInstanceState);
    }

    public static void afterCreate(Activity activity, Bundle savedInstanceState) {
        // nothing is left to set up after creation: resources and theme are the host's
    }

    public static void restoreState(Activity activity, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.setClassLoader(activity.getClassLoader());
        }
    }

    public static void release(Activity activity) {
        // the delegate keeps nothing per activity
    }

    public static boolean interceptStartActivity(Activity activity, Intent intent) {
        toHost(activity, intent);
        return false;
    }

    public static boolean interceptStartActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        toHost(activity, intent);
        return false;
    }

    /**
     * A plug-in names its own components under its package; here they live in the host's.
     */
    private static void toHost(Activity activity, Intent intent) {
        ComponentName component = intent == null ? null : intent.getComponent();
        Context host = LjPlugin.getHostContext();
        if (component != null && host != null && !component.getPackageName().equals(host.getPackageName())
                && LjPlugin.isPlugin(component.getPackageName())) {
            intent.setComponent(new ComponentName(host.getPackageName(), component.getClassName()));
        }
    }
}
