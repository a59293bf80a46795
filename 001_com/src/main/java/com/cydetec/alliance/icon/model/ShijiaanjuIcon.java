/*
 * Registers itself under the key "shijiaanju" and ties that key to ShijiaanjuIconActivity, whose
 * component is enabled or disabled by the icon switch.
 */
package com.cydetec.alliance.icon.model;

import com.cydetec.alliance.icon.activity.ShijiaanjuIconActivity;

import java.util.HashMap;

public class ShijiaanjuIcon extends Icon {
    public ShijiaanjuIcon(HashMap<String, Icon> icons) {
        super(icons);
    }

    @Override
    public String getActivityName() {
        return ShijiaanjuIconActivity.class.getName();
    }

    @Override
    public String getApiName() {
        return "shijiaanju";
    }
}
