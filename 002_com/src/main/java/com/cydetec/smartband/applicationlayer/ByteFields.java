package com.cydetec.smartband.applicationlayer;

/**
 * Big-endian unsigned fields of the band's packets.
 */
final class ByteFields {

    private ByteFields() {
    }

    static void putInt(byte[] data, int offset, long value) {
        data[offset] = (byte) ((value >> 24) & 0xFF);
        data[offset + 1] = (byte) ((value >> 16) & 0xFF);
        data[offset + 2] = (byte) ((value >> 8) & 0xFF);
        data[offset + 3] = (byte) (value & 0xFF);
    }

    static long getInt(byte[] data, int offset) {
        return ((long) (data[offset] & 0xFF) << 24) | ((data[offset + 1] & 0xFF) << 16)
                | ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF);
    }

    static int getShort(byte[] data, int offset) {
        return ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
    }

    /**
     * Header of the day packets (sport, sleep, heart rate): year since 2000, month, day, item count.
     */
    static final int DAY_HEADER_LENGTH = 4;
}
