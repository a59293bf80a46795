package com.cydetec.smartband.applicationlayer;

/**
 * A key packet inside an application layer frame.
 * <pre>
 * +---------+------------------+-----------+
 * | Byte 0  | Byte 1~2         | Byte 3~   |
 * | KeyID   | Len (big-endian) | Data      |
 * +---------+------------------+-----------+
 * </pre>
 */
public class ApplicationLayerKeyPacket {

    public static final int HEADER_LENGTH = 3;

    private byte mKey;

    private byte[] mKeyData = new byte[0];

    /**
     * @param key  key id (ApplicationLayer.KEY_*)
     * @param data value, null for a key without value
     */
    public static byte[] preparePacket(byte key, byte[] data) {
        int length = data == null ? 0 : data.length;
        byte[] packet = new byte[HEADER_LENGTH + length];
        packet[0] = key;
        packet[1] = (byte) ((length >> 8) & 0xFF);
        packet[2] = (byte) (length & 0xFF);
        if (length > 0) {
            System.arraycopy(data, 0, packet, HEADER_LENGTH, length);
        }
        return packet;
    }

    /**
     * Reads the key packet that starts at offset.
     *
     * @return the bytes it takes, or -1 when the data ends before its value does
     */
    public int parseData(byte[] data, int offset) {
        if (data.length - offset < HEADER_LENGTH) {
            return -1;
        }
        int length = ((data[offset + 1] & 0xFF) << 8) | (data[offset + 2] & 0xFF);
        if (data.length - offset - HEADER_LENGTH < length) {
            return -1;
        }
        mKey = data[offset];
        mKeyData = new byte[length];
        System.arraycopy(data, offset + HEADER_LENGTH, mKeyData, 0, length);
        return HEADER_LENGTH + length;
    }

    public byte getKey() {
        return mKey;
    }

    public byte[] getKeyData() {
        return mKeyData;
    }
}
