/*
 * Lists four distribution channels. Each one carries a name, a header value and a user-agent
 * prefix, all fixed at construction. NetHeaderDataUtil walks these constants and reads the header
 * or the prefix of whichever one reports itself current.
 */
package com.cydetec.alliance.util.channel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public enum PackageChannel {
    /**
     * Constructor arguments are name, header and user agent. LINK alone uses the "LINK/" prefix,
     * and the others share "ALLIANCE/".
     */
    A_PLUS("a_plus", "aplus", "ALLIANCE/"), CENTURY_21("century21", "century21", "ALLIANCE/"), LINK("link", "link", "LINK/"), FJH("fjh", "fjh", "ALLIANCE/");

    public static ChangeQuickRedirect changeQuickRedirect;
    private String mHeader;

    private String mName;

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
        // Unlike the static utilities, this passes the constant itself and false to the patch
        // proxy, so a patch can tell which channel is being asked.
        PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6107, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        return mName.equals("a_plus");
    }

}
