/*
 * Pairs a float height with its unit; the Unit enum offers only CM, and unit stays null until
 * setUnit is called.
 */
package com.ralvalia.ble.common.model.entity;

public class Height {
    private float height;
    private Unit unit;

    public float getHeight() {
        return height;
    }

    public Unit getUnit() {
        return unit;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public enum Unit {
        CM
    }
}
