/*
 * Carries one day of sleep figures as int totals for deep, eye, light, wake and total time, plus a
 * list of items with start, end and status. Values are stored as given, and no method sums the
 * parts or checks them against totalTime.
 */
package com.ralvalia.ble.common.model.entity;

import java.util.ArrayList;
import java.util.List;

public class HealthSleepDay {

    private int deepTime;
    private int eyeTime;
    private int lightTime;
    private List<Item> list;
    private int totalTime;
    private int wakeTime;

    public int getDeepTime() {
        return deepTime;
    }

    public int getEyeTime() {
        return eyeTime;
    }

    public int getLightTime() {
        return lightTime;
    }

    public List<Item> getList() {
        // When no list was set, each call returns a new empty list that is not kept, so callers
        // must use setList to attach items.
        return list == null ? new ArrayList<>() : list;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getWakeTime() {
        return wakeTime;
    }

    public void setDeepTime(int deepTime) {
        this.deepTime = deepTime;
    }

    public void setEyeTime(int eyeTime) {
        this.eyeTime = eyeTime;
    }

    public void setLightTime(int lightTime) {
        this.lightTime = lightTime;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setWakeTime(int wakeTime) {
        this.wakeTime = wakeTime;
    }


    /**
     * A span from start to end with a status code; nothing here checks that end follows start.
     */
    public static class Item {
        private int end;
        private int start;
        private int status;

        public int getEnd() {
            return end;
        }

        public int getStart() {
            return start;
        }

        public int getStatus() {
            return status;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
