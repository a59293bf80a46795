/*
 * Holds one weight reading as a float value paired with its unit.
 */
package com.ralvalia.ble.common.model.entity;

/**
 * 重量数据
 */
public class Weight {

    private Unit unit;
    private float weight;

    public Unit getUnit() {
        return unit;
    }

    public float getWeight() {
        return weight;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    /**
     * KG is the only constant, so any non-null unit means kilograms.
     */
    public enum Unit {
        KG
    }
}
