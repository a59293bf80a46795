/*
 * Maps each build flavor to the header value and user-agent string it uses, and tells whether a
 * constant is the flavor the app was built with. isCurrentChannel compares the constant's name
 * with the flavor that DataSupport reports, so the first string of each constant must match a
 * flavor exactly.
 */
package com.cydetec.alliance.channel;

import com.cydetec.base.DataSupport;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public enum PackageChannel {
    A_PLUS("a_plus", "aplus", "ALLIANCE/"),
    CENTURY_21("century21", "century21", "ALLIANCE/"),
    LINK("link", "link", "LINK/"),
    FJH("fjh", "fjh", "ALLIANCE/"),
    DE("de", "de", "ALLIANCE/"),
    ANCHANGE("anchang", "anchang", "ALLIANCE/"),
    YJH("yjh", "yjh", "ALLIANCE/"),
    ;

    public static ChangeQuickRedirect changeQuickRedirect;
    private final String mName;
    private final String mHeader;
    private final String mUserAgent;

    PackageChannel(String name, String header, String userAgent) {
        this.mName = name;
        this.mHeader = header;
        this.mUserAgent = userAgent;
    }

    /**
     * 对应 flavor 的值
     */
    public String getName() {
        return mName;
    }

    public String getHeader() {
        return mHeader;
    }

    public String getUserAgent() {
        return mUserAgent;
    }

    /***
     * 判断是否是当前的渠道
     */
    public boolean isCurrentChannel() {
        // When a Robust patch is installed for this method, its Boolean result is returned and the
        // comparison below is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30093, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The comparison is case-sensitive and is called on mName, so a null flavor just gives
        // false.
        return mName.equals(DataSupport.Companion.getInstance().getFlavor());
    }
}
