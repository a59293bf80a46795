/*
 * Reads one four-byte sleep record into a duration in minutes and a mode number; byte 2 is
 * skipped.
 */
package com.cydetec.smartband.applicationlayer;

/**
 * Data Format for Sleep Item：
 * <p>
 * 4 Byte
 * <p>
 * +------------------------+
 * |  Byte 0~1: Minutes     |
 * +------------------------+
 * |  Byte 2: Reserved      |
 * +------------------------+
 * |  Byte 3 Bit 0~3: mode  |
 * +------------------------+
 */

public class ApplicationLayerSleepItemPacket {
    public static final int SLEEP_ITEM_LENGTH = 4;

    private int mMinutes;
    private int mMode;

    public ApplicationLayerSleepItemPacket() {

    }

    public boolean parseData(byte[] sleepItemData) {
        if (sleepItemData.length < SLEEP_ITEM_LENGTH) {
            return false;
        }

        // Bytes 0 and 1 give the minutes, high byte first. The final 0xFFFF mask removes the sign
        // extension from byte 0, so the bytes 0xFF, 0x10 give 65296.
        int sleepItemSum = (int) ((int) (sleepItemData[0]) << 8 | (sleepItemData[1] & 0xFF)) & 0xFFFF;

        // Only the low four bits of byte 3 are kept, so the mode ranges from 0 to 15.
        int mode = (int) (sleepItemData[3] & 0x0F);

        mMinutes = sleepItemSum;
        mMode = mode;

        return true;
    }

    public int getMinutes() {
        return mMinutes;
    }

    public int getMode() {
        return mMode;
    }
}
