/*
 * Registers itself under the key "zhonghuan" and ties that key to ZhonghuanIconActivity, whose
 * component is enabled or disabled by the icon switch.
 */
package com.cydetec.alliance.icon.model;

import com.cydetec.alliance.icon.activity.ZhonghuanIconActivity;

import java.util.HashMap;

public class ZhonghuanIcon extends Icon {
    public ZhonghuanIcon(HashMap<String, Icon> icons) {
        super(icons);
    }

    @Override
    public String getActivityName() {
        return ZhonghuanIconActivity.class.getName();
    }

    @Override
    public String getApiName() {
        return "zhonghuan";
    }
}
