/*
 * Scheme prefix for fragment route URLs, built from ModuleUri.SCHEME_TAG plus ://.
 */
package com.cydetec.iot.common.bus;

public interface FragmentRouterUri {

    String SCHEME_FULL = ModuleUri.SCHEME_TAG + "://";

}
