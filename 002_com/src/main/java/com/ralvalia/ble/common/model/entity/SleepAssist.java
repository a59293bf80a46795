package com.ralvalia.ble.common.model.entity;

/**
 * Sleep assistance of the band (the phone's motion sensor helps it tell sleep): on or off.
 */
public class SleepAssist {
    private boolean enable;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
