/*
 * Route strings for fragments, grouped by business area in nested classes. Each route is
 * SCHEME_FULL plus an area prefix plus a page path, so House.HOUSE_SOURCE is SCHEME_FULL +
 * "house/fragment/source".
 */
package com.cydetec.alliance.bus;

public final class FragmentRouterUri {

    /**
     * Holds the same value as SchemeChannel.SCHEME_FULL but is a separate constant, so changing
     * the scheme means editing both.
     */
    private static final String SCHEME_FULL = "lianjiaalliance://";


    /**
     * 房源
     */
    public final class House {
        /**
         * These inner classes are non-static, yet they may declare static fields because every
         * field is a compile-time constant String.
         */
        private static final String URL_PREFIX = SCHEME_FULL + "house/fragment";
        /**
         * 房源库
         */
        public static final String HOUSE_SOURCE = URL_PREFIX + "/source";
        /**
         * 选择房源
         */
        public static final String HOUSE_SELECT = URL_PREFIX + "/select";

    }

    /**
     * 客源
     */
    public final class Customer {
        private static final String URL_PREFIX = SCHEME_FULL + "customer/fragment";
        /**
         * 客源库
         */
        public static final String CUSTOMER_SOURCE = URL_PREFIX + "/source";

    }

    /**
     * 平台
     */
    public final class Platform {
        private static final String URL_PREFIX = SCHEME_FULL + "platform/fragment";
        /**
         * 平台首页
         */
        public static final String MAIN_PAGE = URL_PREFIX + "/home";
        /**
         * 消息列表
         */
        public static final String MESSAGE_LIST = URL_PREFIX + "/message/list";
        /**
         * “我的”自己的主页
         */
        public static final String SELF_HOME_PAGE = URL_PREFIX + "/self";

    }

    /**
     * IM列表
     */
    public final class IM {
        /**
         * Unlike the other groups, this prefix has no "/fragment" segment, so the route is
         * SCHEME_FULL + "im/category_conversation_list_fragment".
         */
        private static final String URL_PREFIX = SCHEME_FULL + "im";

        /**
         * 消息中心 个人和订单消息列表
         */
        public static final String URL_CATEGORY_CONVERSATION_LIST_FRAGMENT = URL_PREFIX + "/category_conversation_list_fragment";

    }
}
