/*
 * Lists the build channels as constants, each with a channel name, a header string and a
 * user-agent prefix for HTTP requests. The getters return these fixed values. isCurrentChannel
 * compares a constant's name with one fixed literal.
 */
package com.cydetec.alliance.common.util.channel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Description: 渠道包枚举定义
 */
public enum PackageChannel {
    A_PLUS("a_plus", "aplus", "ALLIANCE/"),
    CENTURY_21("century21", "century21", "ALLIANCE/"),
    CADESK("cadesk", "ca_desk", "ALLIANCE/"),
    LINK("link", "link", "LINK/"),
    FJH("fjh", "fjh", "ALLIANCE/");

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 渠道名
     */
    private String mName;
    /**
     * Channel string used as a header value, distinct from mName for some channels (for example
     * "aplus" versus "a_plus").
     */
    private String mHeader;
    /**
     * http 请求的UA
     */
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
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4243, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // The result is true for A_PLUS, whose name is "a_plus", and false for each of the other
        // four constants.
        return this.mName.equals("a_plus");
    }
}
