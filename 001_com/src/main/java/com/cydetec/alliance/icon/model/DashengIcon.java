/*
 * Registers itself under the key "dasheng" and ties that key to DashengIconActivity, whose
 * component is enabled or disabled by the icon switch.
 */
package com.cydetec.alliance.icon.model;

import com.cydetec.alliance.icon.activity.DashengIconActivity;

import java.util.HashMap;

public class DashengIcon extends Icon {
    public DashengIcon(HashMap<String, Icon> icons) {
        super(icons);
    }

    @Override
    public String getActivityName() {
        return DashengIconActivity.class.getName();
    }

    @Override
    public String getApiName() {
        return "dasheng";
    }
}
