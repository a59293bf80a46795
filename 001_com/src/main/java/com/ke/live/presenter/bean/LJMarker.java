/*
 * Mutable holder for one map marker. It keeps the marker's view, id, position, selection flag, an
 * opaque tag and its IMarkerInfo, plus the Baidu Marker once one is attached. Positions are kept
 * as a Coordinate and turned into a Baidu LatLng on demand.
 */
package com.ke.live.presenter.bean;

import android.view.View;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.ke.live.presenter.bean.resp.IMarkerInfo;

public class LJMarker {
    private View mView;
    private String mId;
    private Coordinate mPos;
    private boolean selected;
    /**
     * Public and filled through setBaiduMarker; it stays null until that is called.
     */
    public Marker baiduMaker;
    public float anchorY = 0.5f;
    private Object mTag;
    private IMarkerInfo mMarkerInfo;

    public View getView() {
        return mView;
    }

    public void setView(View view) {
        mView = view;
    }

    public Coordinate getPos() {
        return mPos;
    }

    public void setPos(Coordinate pos) {
        mPos = pos;
    }

    public void setPos(MapSearchResult.PoiDetailBean poiDetail){
        // Copies latitude and longitude into a new Coordinate, so later changes to poiDetail do
        // not move the marker.
        mPos = new Coordinate(poiDetail.getLatitude(),poiDetail.getLongitude());
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public LatLng getBaiduPos() {
        // Builds a new LatLng on every call from mPos, so a position must be set first.
        return new LatLng(mPos.getLatitude(),mPos.getLongitude());
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setMarkerInfo(IMarkerInfo markerInfo) {
        mMarkerInfo = markerInfo;
    }

    public IMarkerInfo getMarkerInfo() {
        return mMarkerInfo;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBaiduMarker(Marker baiduMaker) {
        this.baiduMaker = baiduMaker;
    }
}
