package com.cydetec.smartband.sport.database.model;

import java.util.Date;

/**
 * One row of the SportData table: the steps of one quarter-hour slot (offset) of a day, as the band
 * reported them. date is when the row was received.
 */
public class SportData {

    public Long id;
    public int year;
    public int month;
    public int day;
    public int offset;
    public int mode;
    public int stepCount;
    public int activeTime;
    public int calory;
    public int distance;
    public Date date;

    public SportData() {
    }

    public SportData(Long id, int year, int month, int day, int offset, int mode, int stepCount,
                     int activeTime, int calory, int distance, Date date) {
        this.id = id;
        this.year = year;
        this.month = month;
        this.day = day;
        this.offset = offset;
        this.mode = mode;
        this.stepCount = stepCount;
        this.activeTime = activeTime;
        this.calory = calory;
        this.distance = distance;
        this.date = date;
    }
}
