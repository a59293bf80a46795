/*
 * Random percentage sampling check.
 */
package com.prirevio.viewtracker.internal.process;

import java.util.Random;

public class CommonHelper {

    /**
     * 命中采样
     *
     * @param sample 采样率
     * @return 是否命中
     */
    public static boolean isSamplingHit(int sample) {// 此处true代表采样命中
        // nextInt(100) yields 0..99, so sample 30 hits about 30%, 0 never, 100 always.
        return new Random().nextInt(100) < sample;
    }
}
