package com.cydetec.smartband.applicationlayer;

/**
 * One quarter-hour slot of sport data, 10 bytes, big-endian:
 * <pre>
 * Byte 0~1: offset (slot of the day, 0..95) | Byte 2: mode | Byte 3: active minutes
 * Byte 4~5: steps | Byte 6~7: calories | Byte 8~9: distance (m)
 * </pre>
 */
public class ApplicationLayerSportItemPacket {

    public static final int SPORT_ITEM_LENGTH = 10;

    private int mOffset;
    private int mMode;
    private int mActiveTime;
    private int mStepCount;
    private int mCalory;
    private int mDistance;

    public boolean parseData(byte[] data) {
        if (data == null || data.length < SPORT_ITEM_LENGTH) {
            return false;
        }
        mOffset = ByteFields.getShort(data, 0);
        mMode = data[2] & 0xFF;
        mActiveTime = data[3] & 0xFF;
        mStepCount = ByteFields.getShort(data, 4);
        mCalory = ByteFields.getShort(data, 6);
        mDistance = ByteFields.getShort(data, 8);
        return true;
    }

    public int getOffset() {
        return mOffset;
    }

    public int getMode() {
        return mMode;
    }

    public int getActiveTime() {
        return mActiveTime;
    }

    public int getStepCount() {
        return mStepCount;
    }

    public int getCalory() {
        return mCalory;
    }

    public int getDistance() {
        return mDistance;
    }
}
