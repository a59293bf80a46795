/*
 * Holds the raise-to-wake switch and the daily window it applies in, as separate hour and minute
 * fields that are each set and read on their own. No range or order between start and end is
 * checked, so an end earlier than the start is stored as given.
 */
package com.ralvalia.ble.common.model.entity;

/**
 * Raise the wrist to light the screen: on or off, and the time of day it works in.
 */
public class RaiseToWakeSetting {
    private boolean enable;
    /**
     * Hours and minutes are plain ints. Until they are set, the setting is off with a window from
     * 00:00 to 00:00.
     */
    private int startTimeHour;
    private int startTimeMinute;
    private int endTimeHour;
    private int endTimeMinute;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getStartTimeHour() {
        return startTimeHour;
    }

    public void setStartTimeHour(int startTimeHour) {
        this.startTimeHour = startTimeHour;
    }

    public int getStartTimeMinute() {
        return startTimeMinute;
    }

    public void setStartTimeMinute(int startTimeMinute) {
        this.startTimeMinute = startTimeMinute;
    }

    public int getEndTimeHour() {
        return endTimeHour;
    }

    public void setEndTimeHour(int endTimeHour) {
        this.endTimeHour = endTimeHour;
    }

    public int getEndTimeMinute() {
        return endTimeMinute;
    }

    public void setEndTimeMinute(int endTimeMinute) {
        this.endTimeMinute = endTimeMinute;
    }
}
