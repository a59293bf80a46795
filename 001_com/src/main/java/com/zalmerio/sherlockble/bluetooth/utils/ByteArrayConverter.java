package com.zalmerio.sherlockble.bluetooth.utils;

/**
 * Values of the lock's tag-length-value fields.
 */
public class ByteArrayConverter {

    /**
     * Big-endian unsigned value of up to 4 bytes, e.g. {0x01, 0x02} gives 258.
     */
    public static int toInt(byte[] value) {
        int result = 0;
        for (int i = 0; i < value.length && i < 4; i++) {
            result = (result << 8) | (value[i] & 0xFF);
        }
        return result;
    }
}
