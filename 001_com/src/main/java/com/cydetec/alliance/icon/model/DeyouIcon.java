/*
 * Registers itself under the key "deyou" and ties that key to DeyouIconActivity, whose component
 * is enabled or disabled by the icon switch.
 */
package com.cydetec.alliance.icon.model;

import com.cydetec.alliance.icon.activity.DeyouIconActivity;

import java.util.HashMap;

public class DeyouIcon extends Icon {
    public DeyouIcon(HashMap<String, Icon> icons) {
        super(icons);
    }

    @Override
    public String getActivityName() {
        return DeyouIconActivity.class.getName();
    }

    @Override
    public String getApiName() {
        return "deyou";
    }
}
