/*
 * Stand-in for the Baidu map SDK's map controller (see LatLng): it draws nothing and keeps the
 * camera state it was last given.
 */
package com.baidu.mapapi.map;

public class BaiduMap {
    private MapStatus mapStatus;

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatus mapStatus) {
        this.mapStatus = mapStatus;
    }
}
