/*
 * Supplies the values for network request headers: user agent strings, device ID, session ID, the
 * stored UUID and the token, each fetched from another helper. Both user agent methods choose
 * their text from whichever PackageChannel is current. The private constructor throws, so the
 * class is used only through its static methods.
 */
package com.cydetec.iot.common.util;

import android.content.Context;

import com.cydetec.common.utils.device.DeviceUtil;
import com.cydetec.common.utils.io.PreferencesUtil;
import com.cydetec.common.utils.system.AppUtil;
import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.bus.CommonMethodRouterUtil;
import com.cydetec.iot.common.service.SessionLifeCallback;
import com.cydetec.iot.common.util.channel.PackageChannel;

public class NetHeaderDataUtil {
    private NetHeaderDataUtil() {
        throw new IllegalStateException("Utility class");
    }

    public static String getUserAgent() {
        return AppUtil.getUserAgent(LibConfig.getContext(), getChannle());
    }

    /**
     * Checks A_PLUS, CADESK and LINK in that order and returns the first current channel's user
     * agent, or null when none matches.
     */
    private static String getChannle() {
        if (PackageChannel.A_PLUS.isCurrentChannel()) {
            return PackageChannel.A_PLUS.getUserAgent();
        }
        if (PackageChannel.CADESK.isCurrentChannel()) {
            return PackageChannel.CADESK.getUserAgent();
        }
        if (PackageChannel.LINK.isCurrentChannel()) {
            return PackageChannel.LINK.getUserAgent();
        }
        return null;
    }

    /**
     * Appends a channel-dependent product suffix and the app version name to the given user agent;
     * for a channel that is none of the three, only the version name is appended.
     */
    public static String getH5UserAgent(String oldUA, Context context) {
        if (PackageChannel.A_PLUS.isCurrentChannel() || PackageChannel.CADESK.isCurrentChannel()) {
            return oldUA + " Examplecorp/Alliance" + AppUtil.getVersionName(context);
        } else if (PackageChannel.LINK.isCurrentChannel()) {
            return oldUA + " Examplecorp/ExampleApp/" + AppUtil.getVersionName(context);
        } else {
            return oldUA + AppUtil.getVersionName(context);
        }
    }

    public static String getDeviceID() {
        return DeviceUtil.getDeviceID(LibConfig.getContext());
    }

    public static String getSSID() {
        return SessionLifeCallback.INSTANCE.getSSID();
    }

    public static String getUUID() {
        // Reads the "UUID" value from the "config" preferences, passing null as the default.
        return PreferencesUtil.getString(LibConfig.getContext(), "UUID", null, "config");
    }

    public static String getToken() {
        return CommonMethodRouterUtil.getToken();
    }
}
