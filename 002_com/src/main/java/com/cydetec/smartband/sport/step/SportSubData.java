package com.cydetec.smartband.sport.step;

/**
 * Sum of sport records: steps, distance (m), calories and active minutes.
 */
public class SportSubData {

    public int stepCount = 0;
    public int distance = 0;
    public int calory = 0;
    public int activeTime = 0;

    /**
     * Adds into this object in place; sub must not be null.
     */
    public void add(SportSubData sub) {
        this.stepCount = this.stepCount + sub.stepCount;
        this.distance = this.distance + sub.distance;
        this.calory = this.calory + sub.calory;
        this.activeTime = this.activeTime + sub.activeTime;
    }
}
