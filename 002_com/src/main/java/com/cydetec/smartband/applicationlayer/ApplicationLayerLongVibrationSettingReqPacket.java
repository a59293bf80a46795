/*
 * Encodes and decodes a long-vibration setting request. The packet starts with a four-byte header:
 * a zero byte, a flags byte with enable in bit 0 and action in the high nibble, a type byte, and
 * the unsigned content length. The content bytes follow the header. parseData is the mirror of
 * getPacket and fills this object's fields in place.
 */
package com.cydetec.smartband.applicationlayer;

import java.nio.charset.StandardCharsets;

public class ApplicationLayerLongVibrationSettingReqPacket {

    private static final int DATA_LENGTH = 4;
    /**
     * Action codes that go into the high nibble of the flags byte.
     */
    public static byte ACTION_CLEAR = 0;
    public static byte ACTION_ADD = 1;
    public static byte ACTION_DELETE = 2;
    /**
     * 动作 4bit
     */
    private int action;
    private String content;
    private byte type;
    /**
     * 模式使能
     */
    private boolean enable;

    public ApplicationLayerLongVibrationSettingReqPacket(int action, String content, boolean enable, byte type) {
        this.action = action;
        this.content = content;
        this.type = type;
        this.enable = enable;
    }

    public ApplicationLayerLongVibrationSettingReqPacket() {

    }

    public byte[] getPacket() {
        // Without content no packet is built and null is returned.
        if (null == content) {
            return null;
        }
        byte[] packet = null;
        byte[] content = this.content.getBytes();
        int contentLength = content.length;
        packet = new byte[DATA_LENGTH + contentLength];
        packet[0] = (byte) 0;
        // For action 2 with enable on, this gives (2 << 4) | 1 = 0x21. Bits of action above the
        // fourth are lost, so action 16 encodes as 0.
        packet[1] = (byte) ((enable ? (byte) 1 : (byte) 0) | ((byte) ((action << 4) & 0xFF)));
        packet[2] = (byte) type;
        // Only the low byte of the length is written, so the field holds values 0 to 255.
        packet[3] = (byte) (contentLength & 0xFF);
        System.arraycopy(content, 0, packet, DATA_LENGTH, contentLength);

        return packet;
    }

    public boolean parseData(byte[] packet) {
        if (null == packet || packet.length < DATA_LENGTH) {
            return false;
        }
        // Bit 0 of the flags byte holds enable and the high nibble holds action.
        enable = (packet[1] & 0x01) == 1;
        // Masking before the shift keeps the result unsigned: a flags byte of 0xA1 gives action 10
        // and enable true.
        action = (packet[1] & 0xFF) >> 4;
        type = packet[2];
        // length byte is unsigned
        int contentLength = packet[3] & 0xFF;
        // Packets shorter than the declared body are rejected, but enable, action and type above
        // have already been overwritten. Extra trailing bytes are ignored.
        if (packet.length < DATA_LENGTH + contentLength) {
            return false;
        }
        byte[] content = new byte[contentLength];
        System.arraycopy(packet, DATA_LENGTH, content, 0, contentLength);
        this.content = new String(content, StandardCharsets.UTF_8);
        return true;
    }


    @Override
    public String toString() {
        return "ApplicationLayerLongVibrationSettingReqPacket{" +
                "content='" + content + '\'' +
                ", enable=" + enable +
                ", type=" + type +
                '}';
    }
}
