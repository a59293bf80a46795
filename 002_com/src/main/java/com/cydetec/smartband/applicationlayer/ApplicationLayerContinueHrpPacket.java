/*
 * Encodes and decodes the two-byte continuous heart-rate setting, with byte 0 as the on/off flag
 * and byte 1 as the interval. The Gson annotations map the fields to the JSON keys "onOff" and
 * "time".
 */
package com.cydetec.smartband.applicationlayer;

import com.google.gson.annotations.SerializedName;

/**
 * 连续心率包
 */

public class ApplicationLayerContinueHrpPacket {
    public static final int DATA_LENGTH = 2; //一个字节的开关、一个字节的时间间隔

    @SerializedName("onOff")
    public boolean enable;
    @SerializedName("time")
    public int     interval;

    public static final int INTERVAL       = 120;
    public static final byte CONTROL_ENABLE = 0x01;
    public static final byte CONTROL_DISABLE = 0x00;

    /**
     * The interval is fixed at INTERVAL, which is 120.
     */
    public ApplicationLayerContinueHrpPacket(boolean enable) {
        this.enable = enable;
        this.interval = INTERVAL;
    }


    /**
     * Leaves enable false and interval 0 until parseData fills them.
     */
    public ApplicationLayerContinueHrpPacket() {
    }

    //分解数据
    public void parseData(byte[] data) {
        // Null or short input returns without any change, so earlier values stay.
        if (data == null || data.length < DATA_LENGTH) {
            return;
        }
        // Only bit 0 counts, so 0x03 also reads as enabled.
        enable = (data[0] & 0x01) != 0;
        // The byte is read as unsigned. For example, 120 round-trips, and 200 is sent as 0xC8 and
        // parses back as 200.
        interval = data[1] & 0xFF;
    }

    //生成数据
    public byte[] getPacket() {
        byte[] packet = new byte[DATA_LENGTH];
        if (enable) {
            packet[0] = 0x01;
        } else {
            packet[0] = 0x00;
        }
        // The cast keeps the low 8 bits, so an interval of 300 is sent as 44.
        packet[1] = (byte) interval;
        return packet;
    }

}
