/*
 * Parses a log response laid out as a two-byte ID, then a two-byte content length, then that many
 * bytes of UTF-8 text, with both integers high byte first.
 */
package com.cydetec.smartband.applicationlayer;

import java.nio.charset.StandardCharsets;

/**
 * Data format：
 * <p>
 * 2 Byte
 * +------------------------+-------+
 * | ID |     data比特位2       |
 * +--------+---------------+--------------
 * 2 Byte
 * +------------------------+
 * |     data比特位3       |
 * +---------------+--------------
 * x Byte
 * +------------------------+......
 * |     data比特位4       |
 * +---------------+--------------
 */

public class ApplicationLayerLogRspPacket {
    private static final int DATA_LENGTH = 4;
    public int id;
    public int length;
    public String content;

    public boolean parseData(byte[] data) {
        if (data == null || data.length < DATA_LENGTH) {
            return false;
        }

        // Masking each byte with 0xff keeps it unsigned, so the bytes 0x01, 0xF4 give 500 instead
        // of a negative number.
        id = ((data[0] & 0xff) << 8) | (data[1] & 0xff);
        length = ((data[2] & 0xff) << 8) | (data[3] & 0xff);
        // A length that claims more bytes than follow the 4-byte header is rejected, while bytes
        // beyond the length are ignored.
        if (length > data.length - DATA_LENGTH) {
            return false;
        }
        byte[] contentData = new byte[length];
        // Content is copied from offset 4, right after the header.
        for (int j = 0; j < contentData.length; j++) {
            contentData[j] = (byte) (data[j + 4] & 0xff);
        }

        content = new String(contentData, StandardCharsets.UTF_8);
        return true;
    }


}
