package com.cydetec.smartband.applicationlayer;

/**
 * The last sport slot the phone holds for today, sent so the band goes on counting from it,
 * 15 bytes, big-endian:
 * <pre>
 * Byte 0: mode | Byte 1~2: active minutes | Byte 3~6: calories | Byte 7~10: steps | Byte 11~14: distance (m)
 * </pre>
 */
public class ApplicationLayerRecentlySportPacket {

    public static final int RECENTLY_LENGTH = 15;

    private final byte mMode;
    private final int mActiveTime;
    private final long mCalory;
    private final int mStepCount;
    private final int mDistance;

    public ApplicationLayerRecentlySportPacket(byte mode, int activeTime, long calory, int stepCount, int distance) {
        mMode = mode;
        mActiveTime = activeTime;
        mCalory = calory;
        mStepCount = stepCount;
        mDistance = distance;
    }

    public byte[] getPacket() {
        byte[] data = new byte[RECENTLY_LENGTH];
        data[0] = mMode;
        data[1] = (byte) ((mActiveTime >> 8) & 0xFF);
        data[2] = (byte) (mActiveTime & 0xFF);
        ByteFields.putInt(data, 3, mCalory);
        ByteFields.putInt(data, 7, mStepCount);
        ByteFields.putInt(data, 11, mDistance);
        return data;
    }
}
