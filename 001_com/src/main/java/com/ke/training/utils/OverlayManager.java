/*
 * A group of overlays drawn on one Baidu map: a subclass gives the options of its overlays and
 * answers the clicks on its markers and polylines.
 */
package com.ke.training.utils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;

import java.util.List;

public abstract class OverlayManager {
    protected final BaiduMap mBaiduMap;

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    /** The options of the overlays to draw; null or empty draws nothing. */
    public abstract List<OverlayOptions> getOverlayOptions();

    /** True when the click on the marker was handled. */
    public abstract boolean onMarkerClick(Marker marker);

    /** True when the click on the polyline was handled. */
    public abstract boolean onPolylineClick(Polyline polyline);
}
