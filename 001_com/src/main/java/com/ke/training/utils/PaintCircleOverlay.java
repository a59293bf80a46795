/*
 * Map overlay that draws one filled polygon through the coordinates passed to setData. The polygon
 * uses the colour from setFillColor and a fixed 16-wide stroke in train_B0. Both setters must be
 * called before getOverlayOptions is read. Marker and polyline clicks are not consumed.
 */
package com.ke.training.utils;

import androidx.annotation.ColorInt;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.ke.training.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class PaintCircleOverlay extends OverlayManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays 0, which is fully transparent, until setFillColor is called.
     */
    @ColorInt
    private int fillColor;
    private List<LatLng> mLatLngList;

    public PaintCircleOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(List<LatLng> latLngList) {
        // The caller's list is kept by reference, so later changes to it show up in the next
        // getOverlayOptions call.
        this.mLatLngList = latLngList;
    }

    public void setFillColor(@ColorInt int fillColor) {
        this.fillColor = fillColor;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27930, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        } else if (CollectionUtils.isEmpty(this.mLatLngList)) {
            // Returns null rather than an empty list when there are no points.
            return null;
        } else {
            List<OverlayOptions> overlayOptions = new ArrayList<>();
            // The stroke colour is looked up from resources on every call through
            // UIUtils.getContext().
            overlayOptions.add(new PolygonOptions().points(this.mLatLngList).stroke(new Stroke(16, UIUtils.getContext().getResources().getColor(R.color.train_B0))).fillColor(this.fillColor));
            return overlayOptions;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the click unhandled.
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
