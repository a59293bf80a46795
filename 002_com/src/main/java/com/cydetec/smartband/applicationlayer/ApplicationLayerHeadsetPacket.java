/*
 * Parses an 8-byte headset status record made of six MAC address bytes, a paired flag and a raw
 * state byte.
 */
package com.cydetec.smartband.applicationlayer;

import com.cydetec.smartband.util.ByteUtil;

import java.util.Arrays;

/**
 * 耳机包
 */
public class ApplicationLayerHeadsetPacket {
    private final static int DATA_LENGTH = 8;

    private String  macAddress;
    private boolean isPaired;
    private byte state;

    public ApplicationLayerHeadsetPacket() {

    }

    public String getMacAddress() {
        return macAddress;
    }

    public boolean isPaired() {
        return isPaired;
    }

    public byte getState() {
        return state;
    }

    //分解数据
    public boolean parseData(byte[] data) {
        // Shorter input leaves every field unchanged, and bytes past the eighth are ignored.
        if (data == null || data.length < DATA_LENGTH) {
            return false;
        }
        //必须完整
        byte[] body = Arrays.copyOfRange(data, 0, 6);
        // ByteUtil.byte2Mac receives only the first six bytes.
        macAddress = ByteUtil.byte2Mac(body);
        // Only exactly 1 means paired, so any other value, including 2, reads as not paired.
        isPaired = data[6] == 1;
        state = data[7];
        return true;
    }
}
