package com.cydetec.smartband.sport.database.model;

import java.util.Date;

/**
 * One row of the HrpData table: a heart rate value measured at minutes (from midnight) of the day;
 * dateStampByRealSample is the epoch millisecond of that sample.
 */
public class HrpData {

    public Long id;
    public int year;
    public int month;
    public int day;
    public int minutes;
    public int value;
    public long dateStampByRealSample;
    public Date date;

    public HrpData() {
    }

    public HrpData(Long id, int year, int month, int day, int minutes, int value,
                   long dateStampByRealSample, Date date) {
        this.id = id;
        this.year = year;
        this.month = month;
        this.day = day;
        this.minutes = minutes;
        this.value = value;
        this.dateStampByRealSample = dateStampByRealSample;
        this.date = date;
    }

    public int getRate() {
        return value;
    }

    public long getTime() {
        return dateStampByRealSample;
    }
}
