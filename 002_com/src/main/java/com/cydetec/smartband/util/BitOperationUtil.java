/*
 * Sets (OR) or clears (AND NOT) the mask bits of a long and keeps the other bits, so clearing 2
 * from 3 gives 1.
 */
package com.cydetec.smartband.util;

/**
 * Bit Operation Util
 */
public class BitOperationUtil {
	
    // 设置或清除Long数据的某几位，使用旧有的Long数据，保存其他位数不变，对需要设置的位数进行bit操作， boolen为true，则置位否则清除位
    public static long revertBitValueWithMask(long oldValue, boolean isSet, long bitValue) {
        if (isSet) {
            return oldValue | bitValue;
        }
        return oldValue & (~bitValue);
    }
	
}
