/*
 * Defines the deep-link scheme name and its "://" form.
 */
package com.cydetec.alliance.bus;

public class SchemeChannel {
    public static final String SCHEME_TAG = "lianjiaalliance";
    public static final String SCHEME_FULL = SCHEME_TAG + "://";
}
