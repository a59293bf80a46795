/*
 * Encodes a daily step target as four bytes, high byte first, for sending to the band.
 */
package com.cydetec.smartband.applicationlayer;

/**
 * Data Format for Step Control：
 * <p>
 * 4 Byte
 * +---------------------------+
 * |           Step Target           |
 * +---------------------------+
 */

public class ApplicationLayerStepPacket {
    private static final int STEP_HEADER_LENGTH = 4;

    private long mStepTarget;

    public ApplicationLayerStepPacket(long stepTarget) {
        mStepTarget = stepTarget;
    }

    public byte[] getPacket() {
        byte[] stepData = new byte[STEP_HEADER_LENGTH];

        // Only the low 32 bits of the long are sent; for example, 10000 becomes 0x00, 0x00, 0x27,
        // 0x10.
        stepData[0] = (byte) ((mStepTarget >> 24) & 0xFF);
        stepData[1] = (byte) ((mStepTarget >> 16) & 0xFF);
        stepData[2] = (byte) ((mStepTarget >> 8) & 0xFF);
        stepData[3] = (byte) (mStepTarget & 0xFF);

        return stepData;
    }
}
