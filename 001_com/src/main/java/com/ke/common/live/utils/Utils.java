/*
 * Number helpers of the common live modules: formatTwoDecimal rounds to two decimals (half up).
 */
package com.ke.common.live.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class Utils {

    private Utils() {
    }

    public static float formatTwoDecimal(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }
}
