package com.cydetec.shakesensor;

/** How many strong shakes on one axis, each within 800 ms of the last, set the detector off. */
public enum ShakeGrade {
    NORMAL(3);

    public final int value;

    ShakeGrade(int value) {
        this.value = value;
    }
}
