/*
 * Holds this application's package-scoped permission name strings as compile-time constants,
 * grouped in a nested class so code can refer to them instead of repeating the literal names.
 */
package com.cydetec.alliance;

public final class Manifest {
    public static final class permission {
        public static final String alliance = "getui.permission.GetuiService.com.cydetec.alliance";
        public static final String PROCESS_PUSH_MSG = "com.cydetec.alliance.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "com.cydetec.alliance.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "com.cydetec.alliance.permission.PUSH_WRITE_PROVIDER";
        //MIUI message permission
        public static final String MIPUSH_RECEIVE = "com.cydetec.alliance.permission.MIPUSH_RECEIVE";
    }
}
