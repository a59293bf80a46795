package com.cydetec.smartband.applicationlayer;

/**
 * One heart rate sample, 4 bytes:
 * <pre>
 * Byte 0~1: minutes from midnight (big-endian) | Byte 2: sequence number within that minute (seconds)
 * Byte 3: value (bpm)
 * </pre>
 */
public class ApplicationLayerHrpItemPacket {

    public static final int HRP_ITEM_LENGTH = 4;

    private int mMinutes;
    private int mSequenceNum;
    private int mValue;

    public boolean parseData(byte[] data) {
        if (data == null || data.length < HRP_ITEM_LENGTH) {
            return false;
        }
        mMinutes = ByteFields.getShort(data, 0);
        mSequenceNum = data[2] & 0xFF;
        mValue = data[3] & 0xFF;
        return true;
    }

    public int getMinutes() {
        return mMinutes;
    }

    public int getSequenceNum() {
        return mSequenceNum;
    }

    public int getValue() {
        return mValue;
    }
}
