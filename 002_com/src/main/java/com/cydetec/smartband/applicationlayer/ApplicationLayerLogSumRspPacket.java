/*
 * Two-byte log summary packet: the no-argument constructor is for parsing received data, and the
 * other one is for building a packet to send.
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

public class ApplicationLayerLogSumRspPacket {

    private static final int DATA_LENGTH = 2;
    public int type;

    public ApplicationLayerLogSumRspPacket(int type) {
        this.type = type;
    }

    public ApplicationLayerLogSumRspPacket() {

    }

    public byte[] getPacket() {
        byte[] packet = new byte[DATA_LENGTH];
        // Only the low byte of type is written, into byte 1, and byte 0 stays zero, so type 0x0105
        // is sent as {0x00, 0x05}.
        packet[1] = (byte) (type & 0xFF);
        return packet;
    }

    public boolean parseData(byte[] data) {
        if (data == null || data.length < DATA_LENGTH) {
            return false;
        }

        type = (int) data[1];
        return true;
    }
}
