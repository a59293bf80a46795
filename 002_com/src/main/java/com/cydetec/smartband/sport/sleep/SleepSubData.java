/*
 * Holds sleep totals for a period and sums other records into itself field by field.
 */
package com.cydetec.smartband.sport.sleep;

public class SleepSubData {

    public int deepSleepTime = 0;
    public int lightSleepTime = 0;
    public int awakeTimes = 0;

    public void add(SleepSubData sub) {
        this.deepSleepTime = this.deepSleepTime + sub.deepSleepTime;
        this.lightSleepTime = this.lightSleepTime + sub.lightSleepTime;
        this.awakeTimes = this.awakeTimes + sub.awakeTimes;
    }

    /**
     * Awake times are a count, not a duration, so they are excluded.
     */
    public int getTotalSleepTime() {
        return lightSleepTime + deepSleepTime;
    }
}
