/*
 * Wraps a Baidu MapStatus; getZoom reads the wrapped status directly, so a non-null status must be
 * set first.
 */
package com.ke.live.presenter.bean;

import com.baidu.mapapi.map.MapStatus;

public class LJMapStatus {
    private MapStatus mBaiduMapStatus;
    public LJMapStatus(MapStatus mapStatus){
        mBaiduMapStatus = mapStatus;
    }


    public MapStatus getBaiduMapStatus() {
        return mBaiduMapStatus;
    }

    public void setBaiduMapStatus(MapStatus mapStatus) {
        mBaiduMapStatus = mapStatus;
    }


    public float getZoom(){
        return mBaiduMapStatus.zoom;
    }

}
