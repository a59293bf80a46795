/*
 * Stand-in for the Baidu map SDK's PolygonOptions (com.baidu.mapapi.map; native engine, not
 * served): a polygon to draw (its corner points, outline and fill colour are taken; nothing is drawn).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class PolygonOptions extends OverlayOptions {
    public PolygonOptions points(List<LatLng> points) {
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        return this;
    }
}
