/*
 * Holds an A/B experiment key and group value; fetch does nothing and isCanReply always returns
 * true.
 */
package com.cydetec.smartband.util;

public class ABTestUtil {


    static String AB_WRITE_FOLLOW_KEY = "ab-test-exp-844";

    static String AB_WRITE_FOLLOW_VALUE = "ab-test-exp-844-group-0";

    public static void fetch(){
    }


    public static boolean isCanReply() {
        return true;
    }


}
