/*
 * Defines a fixed set of channels, each carrying a name, a header string and a user-agent prefix
 * that the getters return unchanged.
 */
package com.cydetec.iot.common.util.channel;

/**
 * 防串单渠道，如果有新的渠道加入，需要在这添加
 */
public enum PackageChannel {
    A_PLUS("a_plus", "aplus", "ALLIANCE/"),
    CADESK("cadesk", "ca_desk", "ALLIANCE/"),
    LINK("link", "link", "LINK/");

    private String mName;
    private String mHeader;
    private String mUserAgent;

    PackageChannel(String name, String header, String userAgentHeader) {
        mName = name;
        mHeader = header;
        mUserAgent = userAgentHeader;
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

    /**
     * Compares this constant's name with a fixed literal, so of the three constants listed only
     * A_PLUS returns true.
     */
    public boolean isCurrentChannel() {
        // Todo modify channel when you use this lib
        return mName.equals("a_plus");
    }
}
