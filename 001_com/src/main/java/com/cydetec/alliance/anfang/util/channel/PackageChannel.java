/*
 * Lists the app's distribution channels, each with a fixed name, an HTTP header value and a
 * user-agent prefix; only TAIGONG reports itself as the current channel.
 */
package com.cydetec.alliance.anfang.util.channel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public enum PackageChannel {

    /**
     * The third value is a user-agent prefix ending in a slash; every channel except LINK shares
     * "ALLIANCE/".
     */
    A_PLUS("a_plus", "aplus", "ALLIANCE/"),
    CENTURY_21("century21", "century21", "ALLIANCE/"),
    CADESK("cadesk", "ca_desk", "ALLIANCE/"),
    LINK("link", "link", "LINK/"),
    FJH("fjh", "fjh", "ALLIANCE/"),
    DE("de", "de", "ALLIANCE/"),
    TAIGONG("taigong", "taigong", "ALLIANCE/"),;

    public static ChangeQuickRedirect changeQuickRedirect;
    private String mName;
    /**
     * HttpHeader
     */
    private String mHeader;
    /**
     * userAgent
     */
    private String mUserAgent;

    PackageChannel(String name, String header,String userAgent) {
        this.mName = name;
        this.mHeader = header;
        this.mUserAgent = userAgent;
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
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29900, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The check reads only this constant's own name, so the result is fixed per constant: true
        // for TAIGONG and false for all the others.
        return this.mName.equals("taigong");
    }

}
