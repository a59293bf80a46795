package com.cydetec.sdk.chatui.util;

import android.text.TextUtils;

import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.net.response.GroupConvConfig;
import com.cydetec.sdk.im.net.response.GroupConvRoles;

/** Rules of a group conversation that the chat UI checks before it offers an action. */
public final class ConvUtil {
    private ConvUtil() {
    }

    /**
     * Whether a member of the group may talk to the member ucid one to one: always to the group's
     * admin and managers, to anyone else only when the group lets its members talk to single people.
     */
    public static boolean canSpeaker2User(ConvBean convBean, GroupConvConfig config, String ucid) {
        if (config == null) {
            return true;
        }
        GroupConvRoles roles = config.getRoles();
        if (roles != null && (TextUtils.equals(roles.admin, ucid)
                || (roles.managers != null && roles.managers.contains(ucid)))) {
            return true;
        }
        return config.canSpeakToSinglePerson();
    }
}
