package com.ralvalia.ble.common.model.entity;

/**
 * Automatic heart rate measuring: on or off, and every how many minutes.
 */
public class HeartRateSetting {
    private boolean enable;
    private int interval;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    @Override
    public String toString() {
        return "HeartRateSetting{enable=" + enable + ", interval=" + interval + "}";
    }
}
