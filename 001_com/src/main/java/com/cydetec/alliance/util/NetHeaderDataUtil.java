/*
 * Supplies the values that go into network request headers. These are a user agent from AppUtil
 * with a channel suffix, a channel header value, and a cookie string joined from the device ID,
 * token, SSID and UUID. getCookieString calls the four single-value getters in that order, and
 * each getter reads its own source: DeviceUtil, ConfigSpUtils, SessionLifeCallback or
 * PreferencesUtil. The two channel getters test the PackageChannel constants in the order A_PLUS,
 * LINK, CENTURY_21, FJH and return a field of the first one that is current, or null when none is.
 * Each method first lets a Robust patch return its result instead.
 */
package com.cydetec.alliance.util;

import android.text.TextUtils;

import com.cydetec.alliance.MyApplication;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.service.SessionLifeCallback;
import com.cydetec.alliance.util.channel.PackageChannel;
import com.cydetec.common.utils.device.DeviceUtil;
import com.cydetec.common.utils.io.PreferencesUtil;
import com.cydetec.common.utils.system.AppUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 网络请求头部构造数据工具类
 */

public class NetHeaderDataUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    private NetHeaderDataUtil() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * 获取UserAgent
     */
    public static String getUserAgent() {
        PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6060, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // getChannle can return null, and that null is handed to AppUtil.getUserAgent unchanged.
        return AppUtil.getUserAgent(MyApplication.getInstance(), getChannle());
    }

    /**
     * 获取渠道，用于拼接在UserAgent里
     */
    private static String getChannle() {
        PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6061, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // The first match wins, so the order of this chain decides the result whenever more than
        // one constant reports itself current.
        if (PackageChannel.A_PLUS.isCurrentChannel()) {
            return PackageChannel.A_PLUS.getUserAgent();
        } else if (PackageChannel.LINK.isCurrentChannel()) {
            return PackageChannel.LINK.getUserAgent();
        } else if (PackageChannel.CENTURY_21.isCurrentChannel()) {
            return PackageChannel.CENTURY_21.getUserAgent();
        } else if (PackageChannel.FJH.isCurrentChannel()) {
            return PackageChannel.FJH.getUserAgent();
        }
        return null;
    }

    /**
     * 获取deviceID
     */
    public static String getDeviceID() {
        PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6062, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // This reads through the application singleton, so MyApplication must be initialised
        // before any header or cookie is built; getUUID depends on it the same way.
        return DeviceUtil.getDeviceID(MyApplication.getInstance());
    }

    /**
     * 获取SSID
     */
    public static String getSSID() {
        PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6063, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // Whatever SessionLifeCallback holds is returned as is, and getCookieString drops it when
        // it is null or empty.
        return SessionLifeCallback.INSTANCE.getSSID();
    }

    /**
     * 获取UUID
     */
    public static String getUUID() {
        PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6064, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // Passes "UUID", a null and "config" to PreferencesUtil. The result, null included, is
        // returned unchanged.
        return PreferencesUtil.getString(MyApplication.getInstance(), "UUID", null, "config");
    }

    /**
     * 获取Token
     */
    public static String getToken() {
        PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6065, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        return ConfigSpUtils.getToken();
    }

    /**
     * 获取Cookie字符串
     */
    public static String getCookieString() {
        PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6066, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // Each present value adds "name=value;", and null or empty values are left out. Example:
        // deviceID "d1", token "t1", no ssid and uuid "u1" give
        // "cydetec_udid=d1;cydetec_token=t1;cydetec_uuid=u1".
        StringBuilder cookieBuilder = new StringBuilder();

        //deviceID
        String deviceID = getDeviceID();
        // TextUtils.isEmpty treats null and "" alike, so a getter returning either one leaves its
        // pair out entirely.
        if (!TextUtils.isEmpty(deviceID)) {
            cookieBuilder.append("cydetec_udid");
            cookieBuilder.append("=");
            cookieBuilder.append(deviceID);
            cookieBuilder.append(";");
        }

        //token
        String token = getToken();
        if (!TextUtils.isEmpty(token)) {
            cookieBuilder.append("cydetec_token");
            cookieBuilder.append("=");
            cookieBuilder.append(token);
            cookieBuilder.append(";");
        }

        //ssid
        String ssid = getSSID();
        if (!TextUtils.isEmpty(ssid)) {
            cookieBuilder.append("cydetec_ssid");
            cookieBuilder.append("=");
            cookieBuilder.append(ssid);
            cookieBuilder.append(";");
        }

        //UUID
        String uuid = getUUID();
        // The last pair gets no trailing ";". When the UUID is empty, the string keeps the
        // previous pair's ";", so a device ID "d1" alone gives "cydetec_udid=d1;".
        if (!TextUtils.isEmpty(uuid)) {
            cookieBuilder.append("cydetec_uuid");
            cookieBuilder.append("=");
            cookieBuilder.append(uuid);
        }

        return cookieBuilder.toString();
    }

    public static String getChannelHeader() {
        PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6067, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // Uses the same channel order as getChannle, but returns each constant's header field (for
        // example "aplus" for A_PLUS) rather than its user-agent prefix.
        if (PackageChannel.A_PLUS.isCurrentChannel()) {
            return PackageChannel.A_PLUS.getHeader();
        } else if (PackageChannel.LINK.isCurrentChannel()) {
            return PackageChannel.LINK.getHeader();
        } else if (PackageChannel.CENTURY_21.isCurrentChannel()) {
            return PackageChannel.CENTURY_21.getHeader();
        } else if (PackageChannel.FJH.isCurrentChannel()) {
            return PackageChannel.FJH.getHeader();
        }
        return null;
    }

    public static String getExtensionString() {
        return "";
    }
}
