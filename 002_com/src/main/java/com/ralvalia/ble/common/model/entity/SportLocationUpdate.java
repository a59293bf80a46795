/*
 * Carries a float distance and a flag for whether GPS is open; both default to 0 and false until
 * set.
 */
package com.ralvalia.ble.common.model.entity;

public class SportLocationUpdate {

    private float distance;
    private boolean gpsOpen;

    public float getDistance() {
        return distance;
    }

    public boolean isGpsOpen() {
        return gpsOpen;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setGpsOpen(boolean gpsOpen) {
        this.gpsOpen = gpsOpen;
    }
}
