package com.cydetec.smartband.model;

/**
 * The band's latest heart-rate reading, kept as JSON in the band's preferences: rate in beats per
 * minute, time in seconds since the epoch. A time of -1 or a rate of 0 means no reading.
 */
public class HrpBean {

    public int rate;
    public long time;

    public int getRate() {
        return rate;
    }

    public long getTime() {
        return time;
    }
}
