/*
 * Lists build channels, each with a name, header value and user-agent prefix, and checks a channel
 * against the flavor the router reports.
 */
package com.prirevio.lease.apartment.flutter_apartment_network_plugin.net.utils;

import com.cydetec.router2.Router;

/**
 * desc 包渠道信息
 */
public enum PackageChannel {
    A_PLUS("a_plus", "aplus", "ALLIANCE/"),

    CADESK("cadesk", "ca_desk", "ALLIANCE/"),

    LINK("link", "link", "LINK/");


    PackageChannel(String name, String header, String userAgent) {
        this.mName = name;
        this.mHeader = header;
        this.mUserAgent = userAgent;
    }

    private String mName;
    private String mHeader;
    private String mUserAgent;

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
     * 是否是当前渠道
     */
    public boolean isCurrentChannel() {
        // Queries the router on every call; only the constant whose first argument equals this
        // string matches, e.g. a result of "link" makes only LINK current.
        final String flavorInfo = Router.create(MethodRouterUri.Main.GET_FLAVOR_INFO).call().toString();
        return this.mName.equals(flavorInfo);
    }
}
