/*
 * Stand-in for the Baidu map SDK's PolylineOptions (com.baidu.mapapi.map; native engine, not
 * served): a line to draw through the points given, held as set; a map draws it as a Polyline.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points;

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    @Override
    Overlay newOverlay() {
        return new Polyline();
    }
}
