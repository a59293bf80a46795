/*
 * Registers itself under the key "21cn" and ties that key to Century21IconActivity, whose
 * component is enabled or disabled by the icon switch.
 */
package com.cydetec.alliance.icon.model;

import com.cydetec.alliance.icon.activity.Century21IconActivity;

import java.util.HashMap;

public class Century21Icon extends Icon {
    public Century21Icon(HashMap<String, Icon> icons) {
      super(icons);
    }

    @Override
    public String getActivityName() {
        return Century21IconActivity.class.getName();
    }

    @Override
    public String getApiName() {
        return "21cn";
    }
}
