/*
 * Stand-in for the Baidu location SDK's LocationClient (com.baidu.location): the SDK is a native
 * vendor library that does not run on a plain JVM. Only the privacy consent is kept.
 */
package com.baidu.location;

public class LocationClient {
    private static volatile boolean sAgreePrivacy;

    public static void setAgreePrivacy(boolean agree) {
        sAgreePrivacy = agree;
    }

    public static boolean isAgreePrivacy() {
        return sAgreePrivacy;
    }
}
