/*
 * Mutable holder for two int vibration durations, both zero until set, with a readable toString.
 */
package com.ralvalia.band.adapter.model.entity;

public class VibrateTime {
    public int linkVibrateTime;
    public int otherVibrateTime;

    public VibrateTime() {
    }

    @Override
    public String toString() {
        // For link 3 and other 0 this yields VibrateTime{linkVibrateTime=3, otherVibrateTime=0}.
        return "VibrateTime{" +
                "linkVibrateTime=" + linkVibrateTime +
                ", otherVibrateTime=" + otherVibrateTime +
                '}';
    }

    public int getLinkVibrateTime() {
        return linkVibrateTime;
    }

    public int getOtherVibrateTime() {
        return otherVibrateTime;
    }

    public void setLinkVibrateTime(int linkVibrateTime) {
        this.linkVibrateTime = linkVibrateTime;
    }

    public void setOtherVibrateTime(int otherVibrateTime) {
        this.otherVibrateTime = otherVibrateTime;
    }
}
