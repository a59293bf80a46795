/*
 * Holds the user's profile and encodes it into the 4-byte packet the band takes: gender as 1 or 0,
 * each other value as one byte.
 */
package com.cydetec.smartband.applicationlayer;

/**
 * User profile, 4 bytes:
 * <pre>
 * Byte 0: gender (1 male, 0 female) | Byte 1: age | Byte 2: height (cm) | Byte 3: weight (kg)
 * </pre>
 */
public class ApplicationLayerUserPacket {

    public static final int USER_LENGTH = 4;

    private final boolean mGender;
    private final int mAge;
    private final int mHeight;
    private final int mWeight;

    public ApplicationLayerUserPacket(boolean gender, int age, int height, int weight) {
        mGender = gender;
        mAge = age;
        mHeight = height;
        mWeight = weight;
    }

    public byte[] getPacket() {
        // Each value keeps only its low 8 bits, so 0..255 pass unchanged, while a height of 300
        // would be sent as 44.
        return new byte[]{(byte) (mGender ? 1 : 0), (byte) (mAge & 0xFF), (byte) (mHeight & 0xFF),
                (byte) (mWeight & 0xFF)};
    }

    public boolean getGender() {
        return mGender;
    }

    public int getAge() {
        return mAge;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWeight() {
        return mWeight;
    }
}
