/*
 * Keeps its own copy of a raw log payload, so later changes to the caller's array do not show
 * through getData.
 */
package com.cydetec.smartband.applicationlayer;

/**
 * Data format：
 * <p>
 * 全部日志原文
 */

public class ApplicationLayerLogResponsePacket {
    private byte[] mData;

    public boolean parseData(byte[] data) {
        mData = new byte[data.length];
        System.arraycopy(data, 0, mData, 0, data.length);
        return true;
    }

    public byte[] getData() {
        return mData;
    }
}
