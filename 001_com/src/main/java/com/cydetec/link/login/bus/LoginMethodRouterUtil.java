/*
 * What the login module asks of the host.
 */
package com.cydetec.link.login.bus;

import com.cydetec.alliance.common.LibConfig;
import com.cydetec.common.utils.system.AppUtil;

public class LoginMethodRouterUtil {

    /** The installed app's version code, which the update check compares with the releases; "0" when unreadable. */
    public static String getClientInfo() {
        String versionCode = AppUtil.getVersionCode(LibConfig.getContext());
        return versionCode.isEmpty() ? "0" : versionCode;
    }
}
