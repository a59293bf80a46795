/*
 * Holds a sleep result as long start and end times, per-stage durations for deep, eye, light and
 * wake, a total duration and a list of items. Each item has a start, end, duration and state code.
 * Fields are set independently: nothing here derives totalDuration from the stage durations, or an
 * item's duration from its start and end, so whoever fills the object must keep them consistent.
 */
package com.ralvalia.ble.common.model.entity;

import java.util.ArrayList;
import java.util.List;

public class SleepResult {
    private long deepDuration;
    private long endTime;
    private long eyeDuration;
    private long lightDuration;
    private List<SleepItem> sleepItems;
    private long startTime;
    private long totalDuration;
    private long wakeDuration;

    public long getDeepDuration() {
        return deepDuration;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getEyeDuration() {
        return eyeDuration;
    }

    public long getLightDuration() {
        return lightDuration;
    }

    public List<SleepItem> getSleepItems() {
        // Returns a new, unstored empty list when none was set, so items must be attached with
        // setSleepItems.
        return sleepItems == null ? new ArrayList<>() : sleepItems;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public long getWakeDuration() {
        return wakeDuration;
    }

    public void setDeepDuration(long deepDuration) {
        this.deepDuration = deepDuration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEyeDuration(long eyeDuration) {
        this.eyeDuration = eyeDuration;
    }

    public void setLightDuration(long lightDuration) {
        this.lightDuration = lightDuration;
    }

    public void setSleepItems(List<SleepItem> sleepItems) {
        this.sleepItems = sleepItems;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void setWakeDuration(long wakeDuration) {
        this.wakeDuration = wakeDuration;
    }


    public static class SleepItem {
        /**
         * State codes 0 to 3 for the state field, one per stage duration in the outer class.
         * setState accepts any int, so values outside 0 to 3 are stored unchecked.
         */
        public static final int STATE_DEEP = 0;
        public static final int STATE_LIGHT = 1;
        public static final int STATE_EYE = 2;
        public static final int STATE_WAKE = 3;

        /**
         * duration is kept apart from start and end, so a reader cannot assume duration equals end
         * minus start.
         */
        private long duration;
        private long end;
        private long start;
        private int state;

        public long getDuration() {
            return duration;
        }

        public long getEnd() {
            return end;
        }

        public long getStart() {
            return start;
        }

        public int getState() {
            return state;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setEnd(long end) {
            this.end = end;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
