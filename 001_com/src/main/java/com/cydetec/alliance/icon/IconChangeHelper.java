/*
 * Switches which registered icon component is enabled and keeps the chosen api name in stored
 * config. The private constructor lets each Icon subclass put itself into the map under its api
 * name. changeIcon looks the target up, stops early when it already matches the stored current
 * icon, saves it, disables every other entry and then enables the target.
 */
package com.cydetec.alliance.icon;

import android.text.TextUtils;

import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.icon.model.APlusIcon;
import com.cydetec.alliance.icon.model.Century21Icon;
import com.cydetec.alliance.icon.model.DashengIcon;
import com.cydetec.alliance.icon.model.DeyouIcon;
import com.cydetec.alliance.icon.model.Icon;
import com.cydetec.alliance.icon.model.MingjiaIcon;
import com.cydetec.alliance.icon.model.ShijiaIcon;
import com.cydetec.alliance.icon.model.ShijiaanjuIcon;
import com.cydetec.alliance.icon.model.ZhonghuanIcon;
import com.cydetec.alliance.icon.model.ZhushangIcon;
import com.cydetec.alliance.util.LogUtil;

import java.util.HashMap;

public class IconChangeHelper {
    private static final String TAG = IconChangeHelper.class.getSimpleName();
    private HashMap<String, Icon> icons = new HashMap<>();

    /**
     * Builds a new helper, and so a new map, on every call; no instance is shared between callers.
     */
    public static IconChangeHelper getInstance() {
        return new IconChangeHelper();
    }

    /**
     * An api name returned by two subclasses leaves only the later one in the map.
     */
    private IconChangeHelper() {
        // each icon registers itself in the map under its api name
        new APlusIcon(icons);
        new DeyouIcon(icons);
        new MingjiaIcon(icons);
        new DashengIcon(icons);
        new Century21Icon(icons);
        new ZhushangIcon(icons);
        new ZhonghuanIcon(icons);
        new ShijiaIcon(icons);
        new ShijiaanjuIcon(icons);
        //todo 在此添加新的活动
    }


    /**
     * An unknown name, null included, is only logged and changes nothing.
     */
    public void changeIcon(String targetIconName) {
        if (icons.get(targetIconName) == null) {
            LogUtil.e(TAG, "target icon ( " + targetIconName + " ) is not in iconMap. please put it to map");
            return;
        }
        if (TextUtils.equals(ConfigSpUtils.getCurrentIcon(), targetIconName)) {
            return;
        }
        ConfigSpUtils.saveCurrentIcon(targetIconName);
        // With target "deyou", the other eight entries are disabled before deyou itself is
        // enabled.
        for (String iconName : icons.keySet()) {
            if (!TextUtils.equals(iconName, targetIconName)) {
                icons.get(iconName).disableComponent();
            }
        }
        icons.get(targetIconName).enableComponent();
    }
}
