/*
 * Stand-in for the Baidu map SDK's map controller (see LatLng): it draws nothing, keeps the camera
 * state it was last given and the overlays added to it (until removed or cleared).
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {
    private MapStatus mapStatus;
    final List<Overlay> overlays = new ArrayList<>();

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatus mapStatus) {
        this.mapStatus = mapStatus;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
    }

    /** What the map shows now: the overlays added and not yet removed. */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }
}
