/*
 * Registers itself under the key "shijia" and ties that key to ShijiaIconActivity, whose component
 * is enabled or disabled by the icon switch.
 */
package com.cydetec.alliance.icon.model;

import com.cydetec.alliance.icon.activity.ShijiaIconActivity;

import java.util.HashMap;

public class ShijiaIcon extends Icon {
    public ShijiaIcon(HashMap<String, Icon> icons) {
        super(icons);
    }

    @Override
    public String getActivityName() {
        return ShijiaIconActivity.class.getName();
    }

    @Override
    public String getApiName() {
        return "shijia";
    }
}
