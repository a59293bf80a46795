package com.cydetec.smartband.applicationlayer;

/**
 * Factory test: one accelerometer reading, 6 bytes, three signed big-endian 16-bit axes:
 * <pre>
 * Byte 0~1: X | Byte 2~3: Y | Byte 4~5: Z
 * </pre>
 */
public class ApplicationLayerFacSensorPacket {

    public static final int SENSOR_LENGTH = 6;

    private int mX;
    private int mY;
    private int mZ;

    public boolean parseData(byte[] data) {
        if (data == null || data.length < SENSOR_LENGTH) {
            return false;
        }
        mX = (short) ByteFields.getShort(data, 0);
        mY = (short) ByteFields.getShort(data, 2);
        mZ = (short) ByteFields.getShort(data, 4);
        return true;
    }

    public int getX() {
        return mX;
    }

    public int getY() {
        return mY;
    }

    public int getZ() {
        return mZ;
    }
}
