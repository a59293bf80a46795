/*
 * Holds deep-link URL constants for two link schemes. Both nested classes build the same three
 * paths (web view, identity card and motion liveness), each on its own scheme prefix.
 */
package com.cydetec.alliance.identity.net;

public interface ModuleUri {

    class LINK {
        /**
         * Every public URL below is this prefix plus a path; for example, SCHEME_FULL + "idCard".
         * The bare tag without "://" stays package-private.
         */
        static final String SCHEME_FULL = "lianjialink://";
        static final String SCHEME_TAG = "lianjialink";

        //web 加载
        public static final String URL_COMMON_WEBVIEW = SCHEME_FULL + "platform/commonWebview";

        //本人认证
        public static final String URL_ID_CARD = SCHEME_FULL + "idCard";

        // 动作活体
        public static final String URL_MOTION_LIVENESS = SCHEME_FULL + "motionLiveness";
    }

    class ALLIANCE {
        static final String SCHEME_FULL = "lianjiaalliance://";
        static final String SCHEME_TAG = "lianjiaalliance";

        //web 加载
        public static final String URL_COMMON_WEBVIEW = SCHEME_FULL + "platform/commonWebview";

        //本人认证
        public static final String URL_ID_CARD = SCHEME_FULL + "idCard";

        // 动作活体
        public static final String URL_MOTION_LIVENESS = SCHEME_FULL + "motionLiveness";
    }
}
