/*
 * Three build channels, each holding a name, a header name and a user-agent prefix;
 * isCurrentChannel tells which one matches the flavor that LibConfig reports.
 */
package com.cydetec.alliance.identity.util;

import com.cydetec.alliance.identity.base.LibConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public enum PackageChannel {
    A_PLUS("a_plus", "aplus", "ALLIANCE/"),
    CADESK("cadesk", "ca_desk", "ALLIANCE/"),
    LINK("link", "link","LINK/");

    public static ChangeQuickRedirect changeQuickRedirect;
    private String mName;
    private String mHeader;
    private String mUserAgent;

    PackageChannel(String name, String headerName, String userAgent) {
        mName = name;
        mHeader = headerName;
        mUserAgent = userAgent;
    }

    public String getName() {
        return mName;
    }
    public String getHeader() { return mHeader; }
    public String getUserAgent() {
        return mUserAgent;
    }

    public boolean isCurrentChannel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5462, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The match is exact and case-sensitive: a flavor of "cadesk" matches CADESK, but "CADESK"
        // matches no channel. A supported PatchProxy result replaces this comparison.
        return mName.equals(LibConfig.getFlavor());
    }
}
