/*
 * Stand-in for the Baidu map SDK's PolylineOptions (com.baidu.mapapi.map; native engine, not
 * served): a line to draw through the points given; a map adds it as a Polyline (nothing is drawn).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    public PolylineOptions points(List<LatLng> points) {
        return this;
    }

    @Override
    Overlay newOverlay() {
        return new Polyline();
    }
}
