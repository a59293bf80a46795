/*
 * Builds and reads a two-byte log request whose single integer field, type, is written to the
 * packet high byte first.
 */
package com.cydetec.smartband.applicationlayer;

/**
 * Data format：
 * <p>
 * 2 Byte
 * +------------------------+-------+
 * | ID |     data比特位2       |
 * +--------+---------------+
 */

public class ApplicationLayerLogReqPacket {
    private static final int DATA_LENGTH = 2;
    public int type;

    public ApplicationLayerLogReqPacket(int type) {
        this.type = type;
    }

    public byte[] getPacket() {
        byte[] index = new byte[DATA_LENGTH];

        // The split is big-endian, so type 0x0102 becomes {0x01, 0x02}, and any bits above the low
        // 16 are dropped.
        index[0] = (byte) ((type >> 8) & 0xFF);
        index[1] = (byte) (type & 0xFF);
        return index;
    }

    public boolean parseData(byte[] data) {
        if (data == null || data.length < DATA_LENGTH) {
            return false;
        }
        type = (int) data[1];
        return true;
    }
}
