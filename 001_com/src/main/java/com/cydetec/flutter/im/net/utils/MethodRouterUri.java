package com.cydetec.flutter.im.net.utils;

/**
 * Host methods the IM network plug-in asks through the router (they return values instead
 * of opening screens).
 */
public interface MethodRouterUri {
    String SCHEME_FULL = "lianjiaalliance://";

    class Main {
        /**
         * The host's flavor ("link", "a_plus", ...), compared with PackageChannel's names.
         */
        public static final String GET_FLAVOR_INFO = SCHEME_FULL + "main/method/getFlavorInfo";
    }
}
