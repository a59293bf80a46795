/*
 * Plain mutable holder of five independent vibration on/off flags, usable through the public
 * fields or the matching is/set accessors. Nothing links the flags, so setting the all flag leaves
 * the other four unchanged.
 */
package com.ralvalia.band.adapter.model.entity;

public class LinkAppsVibrateSetting {
    public boolean allVibrateEnable;
    public boolean linkVibrateEnable;
    public boolean watchVibrateEnable;
    public boolean otherVibrateEnable;
    public boolean maintainVibrateEnable;

    /**
     * Leaves every flag false, which is Java's default for boolean fields, until a setter or
     * direct field write changes it.
     */
    public LinkAppsVibrateSetting() {
    }

    public boolean isAllVibrateEnable() {
        return allVibrateEnable;
    }

    public boolean isLinkVibrateEnable() {
        return linkVibrateEnable;
    }

    public boolean isMaintainVibrateEnable() {
        return maintainVibrateEnable;
    }

    public boolean isOtherVibrateEnable() {
        return otherVibrateEnable;
    }

    public boolean isWatchVibrateEnable() {
        return watchVibrateEnable;
    }

    public void setAllVibrateEnable(boolean allVibrateEnable) {
        this.allVibrateEnable = allVibrateEnable;
    }

    public void setLinkVibrateEnable(boolean linkVibrateEnable) {
        this.linkVibrateEnable = linkVibrateEnable;
    }

    public void setMaintainVibrateEnable(boolean maintainVibrateEnable) {
        this.maintainVibrateEnable = maintainVibrateEnable;
    }

    public void setOtherVibrateEnable(boolean otherVibrateEnable) {
        this.otherVibrateEnable = otherVibrateEnable;
    }

    public void setWatchVibrateEnable(boolean watchVibrateEnable) {
        this.watchVibrateEnable = watchVibrateEnable;
    }
}
