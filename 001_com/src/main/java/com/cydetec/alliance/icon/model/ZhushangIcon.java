/*
 * Registers itself under the key "zhushang" and ties that key to ZhushangIconActivity, whose
 * component is enabled or disabled by the icon switch.
 */
package com.cydetec.alliance.icon.model;

import com.cydetec.alliance.icon.activity.ZhushangIconActivity;

import java.util.HashMap;

public class ZhushangIcon extends Icon {
    public ZhushangIcon(HashMap<String, Icon> icons) {
         super(icons);
    }

    @Override
    public String getActivityName() {
        return ZhushangIconActivity.class.getName();
    }

    @Override
    public String getApiName() {
        return "zhushang";
    }
}
