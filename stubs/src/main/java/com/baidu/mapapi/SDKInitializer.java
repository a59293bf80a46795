/*
 * Stand-in for the Baidu map SDK's SDKInitializer (com.baidu.mapapi): the map engine is a native
 * vendor library. It records the privacy consent and whether initialize ran;
 * initialize refuses before the consent was given, as the SDK does.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static volatile boolean sAgreePrivacy;
    private static volatile boolean sInitialized;

    public static void setAgreePrivacy(Context context, boolean agree) {
        sAgreePrivacy = agree;
    }

    public static void initialize(Context context) {
        if (!sAgreePrivacy) {
            throw new IllegalStateException("Baidu map: the privacy consent has not been given");
        }
        sInitialized = true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    public static void setCoordType(CoordType coordType) {
    }
}
