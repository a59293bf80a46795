package com.ralvalia.ble.connector.scan.beacon;

import java.util.Locale;

/**
 * Reads an advertisement's data from the front: bytes and little-endian shorts, bits and bit
 * ranges of a byte already read, a MAC address (6 bytes, last first) and a 2-byte text.
 */
public class PacketReader {

    private final byte[] mBytes;
    private int mPos;

    public PacketReader(BleAdvertise advertise) {
        mBytes = advertise.bytes == null ? new byte[0] : advertise.bytes;
    }

    private int next() {
        if (mPos >= mBytes.length) {
            throw new IndexOutOfBoundsException("advertise data ends at " + mPos);
        }
        return mBytes[mPos++] & 0xFF;
    }

    public int getByte() {
        return next();
    }

    public int getShort() {
        int low = next();
        return low | (next() << 8);
    }

    /**
     * @return whether bit index (0 = lowest) of value is set
     */
    public boolean getBit(int value, int index) {
        return ((value >> index) & 1) == 1;
    }

    /**
     * @return bits from to to (both included, 0 = lowest) of value as a number
     */
    public int getInt(int value, int from, int to) {
        return (value >> from) & ((1 << (to - from + 1)) - 1);
    }

    public String getMac() {
        int[] mac = new int[6];
        for (int i = 0; i < 6; i++) {
            mac[i] = next();
        }
        return String.format(Locale.US, "%02X:%02X:%02X:%02X:%02X:%02X", mac[5], mac[4], mac[3], mac[2], mac[1], mac[0]);
    }

    public String getShortString() {
        return new String(new char[]{(char) next(), (char) next()});
    }
}
