package com.cydetec.smartband.sport.database.model;

import java.util.Date;

/**
 * One row of the SleepData table: at minutes (from midnight) of the day, the sleep mode changed
 * (ApplicationLayer.SLEEP_MODE_START_SLEEP, _DEEP_SLEEP or _WAKE).
 */
public class SleepData {

    public Long id;
    public int year;
    public int month;
    public int day;
    public int minutes;
    public int mode;
    public Date date;

    public SleepData() {
    }

    public SleepData(Long id, int year, int month, int day, int minutes, int mode, Date date) {
        this.id = id;
        this.year = year;
        this.month = month;
        this.day = day;
        this.minutes = minutes;
        this.mode = mode;
        this.date = date;
    }
}
