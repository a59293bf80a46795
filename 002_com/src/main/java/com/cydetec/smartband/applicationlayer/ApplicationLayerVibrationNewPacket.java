/*
 * Holds a vibration command as type, duration and feedback, with serialized names that Gson can
 * map. It converts to and from a four-byte packet: type, duration as a big-endian 16-bit value,
 * then feedback. parseData overwrites the fields of this object.
 */
package com.cydetec.smartband.applicationlayer;

import com.google.gson.annotations.SerializedName;

public class ApplicationLayerVibrationNewPacket {
    @SerializedName("type")
    public int mType;
    @SerializedName("duration")
    public int mDuration;
    @SerializedName("feedback")
    public int mFeedback;

    public static final byte TYPE_0 = 0;
    public static final byte TYPE_1 = 1;
    public static final byte FEEDBACK_0 = 0;
    public static final byte FEEDBACK_1 = 1;

    private static final int VIBRATION_HEADER_LENGTH = 4;

    public ApplicationLayerVibrationNewPacket(int type, int duration, int feedback) {
        this.mType = type;
        this.mDuration = duration;
        this.mFeedback = feedback;
    }

    public ApplicationLayerVibrationNewPacket() {

    }

    public byte[] getPacket() {
        byte[] packet = new byte[VIBRATION_HEADER_LENGTH];
        packet[0] = (byte) (mType & 0xFF);
        // duration, high byte first
        packet[1] = (byte) ((mDuration >> 8) & 0xFF);
        packet[2] = (byte) (mDuration & 0xFF);
        packet[3] = (byte) (mFeedback & 0xFF);
        return packet;
    }

    public boolean parseData(byte[] packet) {
        // A null packet throws here. Longer packets are read only up to their first four bytes.
        if (packet.length < VIBRATION_HEADER_LENGTH) {
            return false;
        }

        // The bytes are not masked, so values of 0x80 or more sign-extend. A type byte 0xFF reads
        // as -1, and duration bytes FF FF decode to -1.
        mType = packet[0];
        mDuration = ((packet[1] << 8) | (packet[2] & 0xFF));
        mFeedback = packet[3];
        return true;
    }
}
