/*
 * Stand-in for the Baidu map SDK's CircleOptions (com.baidu.mapapi.map; native engine, not
 * served): a circle to draw (its centre and its radius in metres are taken; nothing is drawn).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class CircleOptions extends OverlayOptions {
    public CircleOptions center(LatLng center) {
        return this;
    }

    public CircleOptions radius(int radius) {
        return this;
    }
}
