package com.cydetec.smartband.applicationlayer;

/**
 * Today's totals as the band counts them, sent when a history sync ends; same layout as
 * ApplicationLayerTodaySportPacket (steps, distance, calories: 4 bytes each, big-endian).
 */
public class ApplicationLayerTodaySumSportPacket {

    private long mTotalStep;
    private long mTotalDistance;
    private long mTotalCalory;

    public boolean parseData(byte[] data) {
        if (data == null || data.length < ApplicationLayerTodaySportPacket.TODAY_LENGTH) {
            return false;
        }
        mTotalStep = ByteFields.getInt(data, 0);
        mTotalDistance = ByteFields.getInt(data, 4);
        mTotalCalory = ByteFields.getInt(data, 8);
        return true;
    }

    public long getTotalStep() {
        return mTotalStep;
    }

    public long getTotalDistance() {
        return mTotalDistance;
    }

    public long getTotalCalory() {
        return mTotalCalory;
    }
}
