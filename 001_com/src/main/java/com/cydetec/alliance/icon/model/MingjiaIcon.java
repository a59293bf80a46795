/*
 * Registers itself under the key "mingjia" and ties that key to MingjiaIconActivity, whose
 * component is enabled or disabled by the icon switch.
 */
package com.cydetec.alliance.icon.model;

import com.cydetec.alliance.icon.activity.MingjiaIconActivity;

import java.util.HashMap;

public class MingjiaIcon extends Icon {
    public MingjiaIcon(HashMap<String, Icon> icons) {
        super(icons);
    }

    @Override
    public String getActivityName() {
        return MingjiaIconActivity.class.getName();
    }

    @Override
    public String getApiName() {
        return "mingjia";
    }
}
