/*
 * Base for switchable icons: each subclass names an activity class and an api key, and the base
 * turns that activity's component on or off through PackageManager.
 */
package com.cydetec.alliance.icon.model;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.cydetec.alliance.MyApplication;

import java.util.HashMap;

public abstract class Icon {

    /**
     * Calls the abstract getApiName before subclass fields are set, so subclasses must return
     * constants, as all shown ones do.
     */
    public Icon(HashMap<String, Icon> icons) {
        icons.put(getApiName(), this);
    }

    public abstract String getActivityName();

    public abstract String getApiName();

    /**
     * Pairs the application's package with the subclass's activity class name.
     */
    private ComponentName getConponentName() {
        return new ComponentName(MyApplication.getInstance(), getActivityName());
    }

    /**
     * DONT_KILL_APP keeps the app process running while the component state changes.
     */
    public void enableComponent() {
        PackageManager packageManager = MyApplication.getInstance().getPackageManager();
        packageManager.setComponentEnabledSetting(getConponentName(), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    public void disableComponent() {
        PackageManager packageManager = MyApplication.getInstance().getPackageManager();
        packageManager.setComponentEnabledSetting(getConponentName(), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }
}
