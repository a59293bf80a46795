// Stand-in for the Tencent Open SDK's Util (not served by Maven): only the number parsing the band
// code calls; text that is no number gives 0.
package com.tencent.open.utils;

public class Util {

    public static int parseIntValue(String value) {
        try {
            return Integer.parseInt(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
