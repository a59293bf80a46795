/*
 * Lists the build channels the app can ship as, each with a name, a header value and a user-agent
 * value. isCurrentChannel compares a constant's name with the flavor the bridge singleton reports;
 * the three names differ, so at most one constant matches.
 */
package com.cydetec.link.shanghai.common.utils;

import com.cydetec.link.shanghai.bridge.ShanghaiFunctionBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public enum PackageChannel {
    /**
     * A_PLUS and CADESK share the same user-agent value, so that value alone cannot tell them
     * apart.
     */
    A_PLUS("a_plus", "aplus", "ALLIANCE/"),
    CADESK("cadesk", "ca_desk", "ALLIANCE/"),
    LINK("link", "link", "LINK/");

    public static ChangeQuickRedirect changeQuickRedirect;
    private String mName;
    private String mHeader;
    private String mUserAgent;

    PackageChannel(String name, String header, String userAgent) {
        mName = name;
        mHeader = header;
        mUserAgent = userAgent;
    }

    public String getName() {
        return mName;
    }

    public String getHeader() {
        return mHeader;
    }

    public String getUserAgent() {
        return mUserAgent;
    }

    public boolean isCurrentChannel() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53425, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // equals is called on mName, so a null flavor gives false instead of throwing.
        return this.mName.equals(ShanghaiFunctionBridge.getInstance().getFlavor());
    }
}
