package com.ralvalia.ble.connector.utils;

/**
 * Byte array helpers of the BLE connector.
 */
public class ByteUtil {

    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    /**
     * @return the bytes from start to end, both included
     */
    public static byte[] getBytes(byte[] src, int start, int end) {
        if (src == null || start < 0 || end < start || end >= src.length) {
            return new byte[0];
        }
        byte[] out = new byte[end - start + 1];
        System.arraycopy(src, start, out, 0, out.length);
        return out;
    }
}
