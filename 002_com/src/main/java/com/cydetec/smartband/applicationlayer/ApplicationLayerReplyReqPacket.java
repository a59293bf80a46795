/*
 * Decodes an incoming short-message request into three fields: a 16-bit big-endian magic id, a
 * 16-bit big-endian timestamp and UTF-8 message text. Each field is exposed through a getter and a
 * setter.
 */
package com.cydetec.smartband.applicationlayer;

import java.nio.charset.StandardCharsets;

public class ApplicationLayerReplyReqPacket {

    /**
     * 魔数，16bit
     */
    private int magic_id;

    /**
     * 时间戳，16bit
     */
    private int time_stamp;

    /**
     * 内容长度
     */
    private int im_len;

    /**
     * 短消息内容
     */
    private String im_content;

    public boolean parseData(byte[] packet) {
        if (null == packet || packet.length < 7) {
            return false;
        }
        // Bytes 0x12 0x34 give 0x1234. The outer 0xFFFF mask removes the sign bits that packet[0]
        // << 8 brings in when the high byte is 0x80 or more.
        magic_id = ((packet[0] << 8) | (packet[1] & 0xFF)) & (0xFFFF);
        time_stamp = ((packet[2] << 8) | (packet[3] & 0xFF)) & (0xFFFF);
        // The text starts at offset 6, so bytes 4 and 5 are skipped. The length comes from the
        // packet size rather than from a field, and the 7-byte minimum ensures at least one text
        // byte.
        im_len = packet.length - 6;
        byte[] im_content = new byte[im_len];
        System.arraycopy(packet, 6, im_content, 0, im_len);
        this.im_content = new String(im_content, StandardCharsets.UTF_8);

        return true;
    }

    public int getMagic_id() {
        return magic_id;
    }

    public int getTime_stamp() {
        return time_stamp;
    }

    public String getIm_content() {
        return im_content;
    }

    public void setMagic_id(int magic_id) {
        this.magic_id = magic_id;
    }

    public void setTime_stamp(int time_stamp) {
        this.time_stamp = time_stamp;
    }

    public int getIm_len() {
        return im_len;
    }

    public void setIm_len(int im_len) {
        this.im_len = im_len;
    }

    public void setIm_content(String im_content) {
        this.im_content = im_content;
    }
}
