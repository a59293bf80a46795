/*
 * Registers itself under the key "aplus" and ties that key to APlusIconActivity, whose component
 * is enabled or disabled by the icon switch.
 */
package com.cydetec.alliance.icon.model;

import com.cydetec.alliance.icon.activity.APlusIconActivity;

import java.util.HashMap;

public class APlusIcon extends Icon {
    public APlusIcon(HashMap<String, Icon> icons) {
        super(icons);
    }

    @Override
    public String getActivityName() {
        return APlusIconActivity.class.getName();
    }

    @Override
    public String getApiName() {
        return "aplus";
    }
}
