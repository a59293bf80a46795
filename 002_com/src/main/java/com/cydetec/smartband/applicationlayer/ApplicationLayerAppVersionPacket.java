/*
 * Turns a major.minor.patch version into a three-byte packet, one byte per part. Only the low
 * eight bits of each part are kept, so version 1.2.300 becomes bytes 01 02 2C.
 */
package com.cydetec.smartband.applicationlayer;

public class ApplicationLayerAppVersionPacket {

    private int mMajor;
    private int mMinor;
    private int mPatch;

    private static final int USER_HEADER_LENGTH = 3;

    public ApplicationLayerAppVersionPacket(int major, int minor, int patch) {
        mMajor = major;
        mMinor = minor;
        mPatch = patch;
    }

    public ApplicationLayerAppVersionPacket(int[] version) {
        // An array shorter than three leaves all parts at 0. Elements after the third are ignored.
        if (version.length >= USER_HEADER_LENGTH) {
            mMajor = version[0];
            mMinor = version[1];
            mPatch = version[2];
        }
    }

    public byte[] getPacket() {
        byte[] packet = new byte[USER_HEADER_LENGTH];
        packet[0] = (byte) (mMajor & 0xFF);
        packet[1] = (byte) (mMinor & 0xFF);
        packet[2] = (byte) (mPatch & 0xFF);

        return packet;
    }
}
