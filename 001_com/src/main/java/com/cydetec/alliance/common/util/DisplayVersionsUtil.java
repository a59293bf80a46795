/*
 * Shortens an app version name for display. Only when the current package channel is CADESK does
 * it keep the first three dot-separated parts; on any other channel the name passes through
 * unchanged. The class cannot be instantiated.
 */
package com.cydetec.alliance.common.util;

import com.cydetec.alliance.common.util.channel.PackageChannel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 应用版本显示工具，CADESK 渠道只显示版本号前三段
 */
public class DisplayVersionsUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    private DisplayVersionsUtil() {
        throw new AssertionError("No instance");
    }

    /**
     * CADESK 渠道下截取版本号前三段，其它渠道原样返回
     */
    public static String convertCADeskVersionName(String versionName) {
        // If the Robust redirect handles this call, its result is returned and the body below is
        // skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{versionName}, null, changeQuickRedirect, true, 3696, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        //不是CADESK渠道 直接返回
        if (!PackageChannel.CADESK.isCurrentChannel()) {
            return versionName;
        }
        try {
            String[] splitA = versionName.split("\\.");
            return splitA[0] + "." + splitA[1] + "." + splitA[2];
        } catch (Exception e) {
            // A null or too-short name lands here, and the input is returned as given after the
            // failure is reported.
            CustomerErrorUtil.simpleUpload("convertCADeskVersionName", "AlliancePlugin/m_common/DisplayVersionsUtil", "versionName=" + versionName, e);
            return versionName;
        }
    }
}
