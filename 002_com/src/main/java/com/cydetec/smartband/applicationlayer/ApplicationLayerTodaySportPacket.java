/*
 * Holds today's step, distance and calorie totals and encodes them into the 12-byte packet, each
 * as four big-endian bytes through ByteFields.putInt.
 */
package com.cydetec.smartband.applicationlayer;

/**
 * Today's totals sent to the band, 12 bytes, big-endian:
 * <pre>
 * Byte 0~3: steps | Byte 4~7: distance (m) | Byte 8~11: calories
 * </pre>
 */
public class ApplicationLayerTodaySportPacket {

    /**
     * Also the length that ApplicationLayerTodaySumSportPacket requires of the band's totals.
     */
    public static final int TODAY_LENGTH = 12;

    private final long mStepCount;
    private final long mDistance;
    private final long mCalory;

    public ApplicationLayerTodaySportPacket(long stepCount, long distance, long calory) {
        mStepCount = stepCount;
        mDistance = distance;
        mCalory = calory;
    }

    public byte[] getPacket() {
        byte[] data = new byte[TODAY_LENGTH];
        // Only the low 32 bits of each long are sent, so a count of 4294967296 (2^32) is written
        // as 0.
        ByteFields.putInt(data, 0, mStepCount);
        ByteFields.putInt(data, 4, mDistance);
        ByteFields.putInt(data, 8, mCalory);
        return data;
    }

    public long getStepCount() {
        return mStepCount;
    }

    public long getDistance() {
        return mDistance;
    }

    public long getCalory() {
        return mCalory;
    }
}
