/*
 * Wraps a Baidu map MapStatus so that callers read the zoom level through this type. The setter
 * can replace the wrapped status.
 */
package com.ke.training.bean;

import com.baidu.mapapi.map.MapStatus;

public class LJMapStatus {

    private MapStatus mBaiduMapStatus;

    public LJMapStatus(MapStatus mapStatus) {
        mBaiduMapStatus = mapStatus;
    }

    public MapStatus getBaiduMapStatus() {
        return mBaiduMapStatus;
    }

    public void setBaiduMapStatus(MapStatus baiduMapStatus) {
        this.mBaiduMapStatus = baiduMapStatus;
    }

    /**
     * Requires a non-null wrapped status, since a null one makes this throw NullPointerException.
     */
    public float getZoom() {
        return mBaiduMapStatus.zoom;
    }
}
