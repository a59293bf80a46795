package com.cydetec.link.platform.bus;

import com.cydetec.alliance.common.model.ConfigItemVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.common.storage.MainPageConfigSPUtil;

import java.util.List;

/**
 * What the platform module asks of the host.
 */
public class PlatformMethodRouterUtil {
    private static final String CUSTOMER_CODE = "customer";

    /** Whether the main screen has a house tab (then the home page shows a search box). */
    public static boolean hasHouseTab() {
        return ConfigSpUtils.hasHouseTab();
    }

    /** Whether the agent works with customers: the saved treasure box offers the customer entry. */
    public static boolean hasCustomerFeature() {
        List<ConfigItemVo> box = MainPageConfigSPUtil.getMainPageConfigVo().box;
        if (box == null) {
            return false;
        }
        for (ConfigItemVo item : box) {
            if (CUSTOMER_CODE.equals(item.code)) {
                return true;
            }
        }
        return false;
    }
}
