/*
 * Reads a 5-byte device info record made of a two-byte big-endian device id followed by the major,
 * minor and revision version bytes.
 */
package com.cydetec.smartband.applicationlayer;

/**
 * 设备版本信息包
 * <p>
 * HEAD_LENGTH: 5
 */

public class ApplicationLayerDeviceInfoPacket {
    public static final int HEAD_LENGTH = 5;
    private int deviceId;
    private int versionMajor;
    private int versionMinor;
    private int versionRevision;


    //分解数据
    public boolean parseData(byte[] data) {
        boolean isHandled = false;
        // Null or short data returns false and keeps the previous values, and bytes past the fifth
        // are ignored.
        if (data != null && data.length >= HEAD_LENGTH) {
            //必须完整
            isHandled = true;
            // Byte 0 is the high byte, so 0x01 0x02 gives 258.
            deviceId = (data[1] & 0xFF) | (data[0] & 0xFF) << 8;
            // The version bytes are not masked, so values above 127 come out negative; for
            // example, 0xFF reads as -1.
            versionMajor = data[2];
            versionMinor = data[3];
            versionRevision = data[4];
        }
        return isHandled;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int getVersionMajor() {
        return versionMajor;
    }

    public int getVersionMinor() {
        return versionMinor;
    }

    public int getVersionRevision() {
        return versionRevision;
    }
}
