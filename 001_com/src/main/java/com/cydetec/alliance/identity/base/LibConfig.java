package com.cydetec.alliance.identity.base;

import com.cydetec.base.DataSupport;

/**
 * 身份认证模块读取的宿主设置
 */
public class LibConfig {

    /**
     * 当前包的渠道名（PackageChannel 的 name），由宿主写入 DataSupport
     */
    public static String getFlavor() {
        // Read on every call without caching, so a flavor the host writes later is still seen.
        return DataSupport.Companion.getInstance().getFlavor();
    }
}
