/*
 * Lists the app flavors. Each flavor has a name that is matched against the running flavor, a
 * header value and a user-agent prefix. isCurrentChannel asks the router for the current flavor
 * and compares it by name.
 */
package com.cydetec.flutter.im.net.utils;

import com.cydetec.router2.Router;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * @description: 获取LinkAlliance包标识
 **/
public enum PackageChannel {
    /**
     * A_PLUS and CADESK share the user-agent prefix "ALLIANCE/", so only their name and header
     * tell them apart.
     */
    A_PLUS("a_plus", "aplus", "ALLIANCE/"),
    CADESK("cadesk", "ca_desk", "ALLIANCE/"),
    LINK("link", "link", "LINK/");

    public static ChangeQuickRedirect changeQuickRedirect;
    private String mName;
    private String mHeader;
    private String mUserAgent;

    PackageChannel(String name, String header, String useAgent) {
        mName = name;
        mHeader = header;
        mUserAgent = useAgent;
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
     * 判断是否是选定的渠包名称
     */
    public boolean isCurrentChannel() {
        // When a Robust patch handles this method, the patch's result is returned and the router
        // lookup is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45826, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The flavor reported through the router is compared by its toString() value with mName,
        // case-sensitively.
        Object object = Router.create(MethodRouterUri.Main.GET_FLAVOR_INFO).call();

        String currentPackageChannelName = object.toString();
        return this.mName.equals(currentPackageChannelName);
    }
}
