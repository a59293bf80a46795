package com.cydetec.sdk.chatui.conv.bean;

/**
 * A time of day (hour, minute, second) as TimeWheelLayout's range and default; in its date mode the
 * same three fields hold year, month and day.
 */
public class TimeBean {
    public int hour;
    public int minute;
    public int second;

    public TimeBean() {
    }

    public TimeBean(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }
}
