/*
 * What the login module asks of the host.
 */
package com.cydetec.link.login.bus;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cydetec.alliance.common.LibConfig;

public class LoginMethodRouterUtil {

    /** The installed app's version code, which the update check compares with the releases. */
    public static String getClientInfo() {
        Context context = LibConfig.getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }
}
