/*
 * Builds the three-byte reply sent back for a short-message request. It holds the 16-bit magic id,
 * high byte first, followed by the result code, SUCCESS (0) or FAILIER (1).
 */
package com.cydetec.smartband.applicationlayer;

public class ApplicationLayerReplyRspPacket {

    private static final int DATA_LENGTH = 3;

    /**
     * 接受成功。
     */
    public static final int SUCCESS = 0;
    /**
     * 接受失败。
     */
    public static final int FAILIER = 1;

    private int magic_id;

    private int result;

    public ApplicationLayerReplyRspPacket(int magic_id, int result) {
        this.magic_id = magic_id;
        this.result = result;
    }

    public byte[] getPacket() {
        byte[] packet = new byte[DATA_LENGTH];
        // Magic id 0x1234 is written as 12 34. Bits above the low 16 are dropped, and only the low
        // byte of result is kept.
        packet[0] = (byte) ((magic_id >> 8) & 0xff);
        packet[1] = (byte) (magic_id & 0xff);
        packet[2] = (byte) (result & 0xFF);
        return packet;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getMagic_id() {
        return magic_id;
    }

    public void setMagic_id(int magic_id) {
        this.magic_id = magic_id;
    }

    public int getResult() {
        return result;
    }
}
