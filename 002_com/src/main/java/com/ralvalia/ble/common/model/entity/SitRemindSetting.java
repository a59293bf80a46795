/*
 * Holds a reminder setting made of an enable flag and a start and end time stored as separate hour
 * and minute ints. A second window has its own flag (forbidEnable) and its own forbid start and
 * end times, and an int timeThreshold sits beside both. All fields are plain values set one by
 * one. No method validates ranges or checks that start precedes end, and toString prints every
 * field.
 */
package com.ralvalia.ble.common.model.entity;

public class SitRemindSetting {

    /**
     * Both flags default to false, independent of whether any time field has been given.
     */
    private boolean enable;
    private boolean forbidEnable;
    /**
     * Every time field and timeThreshold starts at -1 rather than 0, so a field never assigned
     * differs from hour 0 or minute 0. Readers must treat -1 as not set before building a time;
     * for example, startTimeHour -1 with startTimeMinute 30 is not 00:30.
     */
    private int startTimeHour = -1;
    private int startTimeMinute = -1;
    private int endTimeHour = -1;
    private int endTimeMinute = -1;

    private int forbidStartTimeHour = -1;
    private int forbidStartTimeMinute = -1;
    private int forbidEndTimeHour = -1;
    private int forbidEndTimeMinute = -1;
    private int timeThreshold = -1;

    public int getEndTimeHour() {
        return endTimeHour;
    }

    public int getEndTimeMinute() {
        return endTimeMinute;
    }

    public int getForbidEndTimeHour() {
        return forbidEndTimeHour;
    }

    public int getForbidEndTimeMinute() {
        return forbidEndTimeMinute;
    }

    public int getForbidStartTimeHour() {
        return forbidStartTimeHour;
    }

    public int getForbidStartTimeMinute() {
        return forbidStartTimeMinute;
    }

    public int getStartTimeHour() {
        return startTimeHour;
    }

    public int getStartTimeMinute() {
        return startTimeMinute;
    }

    public int getTimeThreshold() {
        return timeThreshold;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isForbidEnable() {
        return forbidEnable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setEndTimeHour(int endTimeHour) {
        this.endTimeHour = endTimeHour;
    }

    public void setEndTimeMinute(int endTimeMinute) {
        this.endTimeMinute = endTimeMinute;
    }

    public void setForbidEnable(boolean forbidEnable) {
        this.forbidEnable = forbidEnable;
    }

    public void setForbidEndTimeHour(int forbidEndTimeHour) {
        this.forbidEndTimeHour = forbidEndTimeHour;
    }

    public void setForbidEndTimeMinute(int forbidEndTimeMinute) {
        this.forbidEndTimeMinute = forbidEndTimeMinute;
    }

    public void setForbidStartTimeHour(int forbidStartTimeHour) {
        this.forbidStartTimeHour = forbidStartTimeHour;
    }

    public void setForbidStartTimeMinute(int forbidStartTimeMinute) {
        this.forbidStartTimeMinute = forbidStartTimeMinute;
    }

    public void setStartTimeHour(int startTimeHour) {
        this.startTimeHour = startTimeHour;
    }

    public void setStartTimeMinute(int startTimeMinute) {
        this.startTimeMinute = startTimeMinute;
    }

    public void setTimeThreshold(int timeThreshold) {
        this.timeThreshold = timeThreshold;
    }

    @Override
    public String toString() {
        // Prints the enable flag with the main window first, then the forbid flag with its window,
        // then timeThreshold, so -1 values show up as they are.
        return "SitRemindSetting{" +
                "enable=" + enable +
                ", startTimeHour=" + startTimeHour +
                ", startTimeMinute=" + startTimeMinute +
                ", endTimeHour=" + endTimeHour +
                ", endTimeMinute=" + endTimeMinute +
                ", forbidEnable=" + forbidEnable +
                ", forbidStartTimeHour=" + forbidStartTimeHour +
                ", forbidStartTimeMinute=" + forbidStartTimeMinute +
                ", forbidEndTimeHour=" + forbidEndTimeHour +
                ", forbidEndTimeMinute=" + forbidEndTimeMinute +
                ", timeThreshold=" + timeThreshold +
                '}';
    }
}
