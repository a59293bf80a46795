/*
 * Holds three vibration settings and converts them to and from a fixed 9-byte payload. The three
 * settings are the im, vr and other categories, each with an intensity and a duration. The Gson
 * names let the same object be stored as JSON. getPacket writes each group as one intensity byte
 * followed by a two-byte big-endian duration, and parseData reads the same layout back into the
 * fields.
 */
package com.cydetec.smartband.applicationlayer;

import com.google.gson.annotations.SerializedName;

public class ApplicationLayerVibrationPacket {
    /**
     * The payload is three groups of three bytes (intensity, duration high byte, duration low
     * byte), for im, vr and other in that order.
     */
    private static final int VIBRATION_HEADER_LENGTH = 9;

    public static final byte INTENSITY_0 = 0;
    public static final byte INTENSITY_1 = 1;
    public static final byte INTENSITY_2 = 2;
    public static final byte INTENSITY_3 = 3;
    public static final byte INTENSITY_4 = 4;
    public static final byte INTENSITY_5 = 5;
    public static final byte INTENSITY_6 = 6;
    public static final byte INTENSITY_7 = 7;
    public static final byte INTENSITY_8 = 8;
    public static final byte INTENSITY_9 = 9;
    public static final byte INTENSITY_10 = 10;

    @SerializedName("imIntensity")
    public int mImIntensity;
    @SerializedName("imDuration")
    public int mImDuration;
    @SerializedName("vrIntensity")
    public int mVrIntensity;
    @SerializedName("vrDuration")
    public int mVrDuration;
    @SerializedName("otherIntensity")
    public int mOtherIntensity;
    @SerializedName("otherDuration")
    public int mOtherDuration;

    public ApplicationLayerVibrationPacket() {

    }

    public ApplicationLayerVibrationPacket(int imIntensity, int imDuration, int vrIntensity,
                                           int vrDuration, int otherIntensity, int otherDuration) {
        this.mImIntensity = imIntensity;
        this.mImDuration = imDuration;

        this.mVrIntensity = vrIntensity;
        this.mVrDuration = vrDuration;

        this.mOtherIntensity = otherIntensity;
        this.mOtherDuration = otherDuration;
    }

    /**
     * The vr group copies both im values, so only two distinct settings are given.
     */
    public ApplicationLayerVibrationPacket(int imIntensity, int imDuration,
                                           int otherIntensity, int otherDuration) {
        this.mImIntensity = imIntensity;
        this.mImDuration = imDuration;

        // vr uses the same settings as im
        this.mVrIntensity = imIntensity;
        this.mVrDuration = imDuration;

        this.mOtherIntensity = otherIntensity;
        this.mOtherDuration = otherDuration;
    }

    /**
     * Every intensity is set to INTENSITY_0, and im and vr share commonDuration.
     */
    public ApplicationLayerVibrationPacket(int commonDuration, int otherDuration) {
        this.mImIntensity = INTENSITY_0;
        this.mImDuration = commonDuration;

        this.mVrIntensity = INTENSITY_0;
        this.mVrDuration = commonDuration;

        this.mOtherIntensity = INTENSITY_0;
        this.mOtherDuration = otherDuration;
    }

    public byte[] getPacket() {
        // Intensities are clamped to INTENSITY_0..INTENSITY_10 before the cast, so 15 is written
        // as 10 and -3 as 0.
        byte[] bytes = new byte[VIBRATION_HEADER_LENGTH];
        int i;

        // im intensity
        bytes[0] = (byte) Math.min(Math.max(INTENSITY_0, this.mImIntensity), INTENSITY_10);

        // vr intensity
        bytes[3] = (byte) Math.min(Math.max(INTENSITY_0, this.mVrIntensity), INTENSITY_10);

        // app intensity
        bytes[6] = (byte) Math.min(Math.max(INTENSITY_0, this.mOtherIntensity), INTENSITY_10);

        // Durations keep only their low 16 bits, high byte first: 1500 (0x05DC) becomes 0x05 then
        // 0xDC.
        i = 1;

        // im duration
        bytes[i++] = (byte) ((this.mImDuration >> 8) & 0xff);
        bytes[i++] = (byte) (this.mImDuration & 0xff);

        // vr duration
        i = 4;
        bytes[i++] = (byte) ((this.mVrDuration >> 8) & 0xff);
        bytes[i++] = (byte) (this.mVrDuration & 0xff);

        // other duration
        i = 7;
        bytes[i++] = (byte) ((this.mOtherDuration >> 8) & 0xff);
        bytes[i] = (byte) (this.mOtherDuration & 0xff);
        return bytes;
    }

    /**
     * Returns false without touching any field when fewer than 9 bytes are given, and ignores any
     * extra trailing bytes. Intensities are stored as read and are not clamped.
     */
    public boolean parseData(byte[] bytes) {
        if (bytes.length < VIBRATION_HEADER_LENGTH){
            return false;
        }
        int i = 0;
        this.mImIntensity = bytes[i++];
        // Java evaluates operands left to right, so the first i++ reads the high byte and the
        // second the low byte. The mask keeps the low byte from sign-extending.
        this.mImDuration = ((bytes[i++] << 8) | (bytes[i++] & 0xff));

        this.mVrIntensity = bytes[i++];
        this.mVrDuration = ((bytes[i++] << 8) | (bytes[i++] & 0xff));

        this.mOtherIntensity = bytes[i++];
        this.mOtherDuration = ((bytes[i++] << 8) | (bytes[i] & 0xff));
        return true;
    }
}
