/*
 * Stand-in for the Baidu map SDK's CircleOptions (com.baidu.mapapi.map; native engine, not
 * served): a circle to draw, its centre and its radius in metres, held as set.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class CircleOptions extends OverlayOptions {
    private LatLng center;
    private int radius;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(int radius) {
        this.radius = radius;
        return this;
    }
}
