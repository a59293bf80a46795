/*
 * Time helpers of the live rooms.
 */
package com.ke.common.live.utils;

import java.util.Random;

public final class TimeUtil {
    private static final Random RANDOM = new Random();

    private TimeUtil() {
    }

    /** A random delay in [0, max) milliseconds (0 when max is not positive), so that many viewers do not ask at once. */
    public static long getRandomNum(int max) {
        return max > 0 ? RANDOM.nextInt(max) : 0;
    }
}
