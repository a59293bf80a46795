/*
 * Wraps an overlay manager bound to the given map, plus a route search client, so callers can draw
 * polylines, polygons, circles, markers and walking routes and remove or hide them by overlay
 * type. A walking route can be requested from two points. The search reports back asynchronously
 * through this class's listener callback, which then draws the first returned route line.
 * Polyline, circle and walking-route adds first remove the existing overlays of that type, so only
 * one is shown. Polygon and marker adds keep what is already there.
 */
package com.bk.ljbasemap.utils

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteLine
import com.baidu.mapapi.search.route.WalkingRoutePlanOption
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.bk.ljbasemap.overlay.CircleOverlay
import com.bk.ljbasemap.overlay.LJMapOverLayManager
import com.bk.ljbasemap.overlay.LJMarkerOverlay
import com.bk.ljbasemap.overlay.SimpleMarkerOverlay
import com.bk.ljbasemap.overlay.SimplePolygonOverlay
import com.bk.ljbasemap.overlay.SimplePolylineOverlay
import com.bk.ljbasemap.overlay.WalkingRouteOverlay

class OverLayUtil(mBaiduMap: BaiduMap?) : OnGetRoutePlanResultListener {
    /**
     * All drawing and removal goes through this manager, keyed by overlay type.
     */
    private var mLJMapOverlayManager: LJMapOverLayManager = LJMapOverLayManager(mBaiduMap)

    private var mRoutePlanSearch: RoutePlanSearch = RoutePlanSearch.newInstance()

    /**
     * Registering here is what routes search results to onGetWalkingRouteResult; without it, the
     * point-based addWalkingRoute would never draw anything.
     */
    init {
        mRoutePlanSearch.setOnGetRoutePlanResultListener(this)
    }

    fun addWalkingRoute(startPoint: LatLng?, endPoint: LatLng?) {
        // If either point is null, no search is made and the current map stays as it is.
        if (startPoint != null && endPoint != null) {
            val start = PlanNode.withLocation(startPoint)
            val end = PlanNode.withLocation(endPoint)

            // The call returns before any route exists; drawing happens later in
            // onGetWalkingRouteResult.
            mRoutePlanSearch.walkingSearch(WalkingRoutePlanOption()
                    .from(start)
                    .to(end))
        }
    }

    /**
     * 添加步行路线
     */
    fun addWalkingRoute(walkingRouteLine: WalkingRouteLine?) {
        if (walkingRouteLine != null) {
            val walkingRouteOverLay = WalkingRouteOverlay(walkingRouteLine)
            addWalkingRoute(walkingRouteOverLay)
        }
    }

    /**
     * 添加步行路线
     */
    fun addWalkingRoute(walkingRouteOverlay: WalkingRouteOverlay?) {
        // A null overlay is ignored, so any existing walking route stays.
        walkingRouteOverlay?.apply {
            //先将旧的移除,再添加
            mLJMapOverlayManager.removeOverlay(type)
            mLJMapOverlayManager.addOverlay(this)
        }
    }

    fun addSimplePolylineOverlay(mLatLngList: List<LatLng>?) {
        // Null or empty lists are ignored and leave any current polyline in place.
        if (mLatLngList != null && mLatLngList.isNotEmpty()) {
            addSimplePolylineOverlay(SimplePolylineOverlay(mLatLngList))
        }
    }

    fun addSimplePolylineOverlay(mSimplePolylineOverlay: SimplePolylineOverlay) {
        // Removing by type first makes this a replacement, so repeated calls show only the latest
        // polyline.
        mLJMapOverlayManager.removeOverlay(mSimplePolylineOverlay.type)
        mLJMapOverlayManager.addOverlay(mSimplePolylineOverlay)
    }

    fun addSimplePolygonOverlay(mLatLngList: List<LatLng>?) {
        if (mLatLngList != null && mLatLngList.isNotEmpty()) {
            addSimplePolygonOverlay(SimplePolygonOverlay(mLatLngList))
        }
    }

    fun addSimplePolygonOverlay(mSimplePolygonOverlay: SimplePolygonOverlay) {
        // No removal happens here, so repeated calls stack polygons on the map.
        mLJMapOverlayManager.addOverlay(mSimplePolygonOverlay)
    }

    fun addCircleOverlay(center: LatLng?){
        if (center != null){
            addCircleOverlay(CircleOverlay(center))
        }
    }

    fun addCircleOverlay(circleOverlay: CircleOverlay?){
        if(circleOverlay != null){
            // As with polylines, any circle of the same type is removed before the new one is
            // added.
            mLJMapOverlayManager.removeOverlay(circleOverlay.type)
            mLJMapOverlayManager.addOverlay(circleOverlay)
        }
    }

    fun addMarkerOverlay(markerOverlay: SimpleMarkerOverlay?) {
        markerOverlay?.apply {
            // Markers accumulate, because nothing of the same type is removed first.
            mLJMapOverlayManager.addOverlay(this)
        }
    }

    fun addMarkerOverlay(markerOverlay: LJMarkerOverlay?) {
        markerOverlay?.apply {
            mLJMapOverlayManager.addOverlay(this)
        }
    }

    fun getOverlayListByType(overlayType: LJMapOverLayManager.OverLayType): List<Overlay>? {
        return mLJMapOverlayManager.getOverlayListByType(overlayType)
    }

    fun removeOverLay(overlayType: LJMapOverLayManager.OverLayType) {
        mLJMapOverlayManager.removeOverlay(overlayType)
    }

    fun removeOverlayByUniqueTag(overlayType: LJMapOverLayManager.OverLayType, uniqueTag: String) {
        // Only overlays of the given type that carry the matching tag are affected.
        mLJMapOverlayManager.removeOverlayByUniqueTag(overlayType, uniqueTag)
    }

    fun removeAllOverLay() {
        // Clears every overlay the manager holds, whatever its type.
        mLJMapOverlayManager.clearMap()
    }

    fun changeOverlayVisible(overlayType: LJMapOverLayManager.OverLayType, visible: Boolean) {
        mLJMapOverlayManager.changeOverlayVisible(overlayType, visible)
    }

    fun getHouseAndNearbyMarkerTotal(): Int {
        return mLJMapOverlayManager.houseAndNearbyMarkerTotal
    }

    fun removeOutScreenHouseAndNearbyMarkers(curSelectMarker: Marker?) {
        // The selected marker is passed through unchanged to the manager.
        mLJMapOverlayManager.removeOutScreenHouseAndNearbyMarkers(curSelectMarker)
    }

    override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {
        // Only the first route line is drawn; a null or empty result leaves the map unchanged.
        if (result != null && result.routeLines != null && result.routeLines.size > 0) {
            addWalkingRoute(result.routeLines[0])
        }
    }

    /**
     * Driving, biking, transit and indoor results are ignored, since only walking searches are
     * started.
     */
    override fun onGetDrivingRouteResult(result: DrivingRouteResult?) {

    }

    override fun onGetBikingRouteResult(result: BikingRouteResult?) {

    }

    override fun onGetMassTransitRouteResult(result: MassTransitRouteResult?) {

    }

    override fun onGetTransitRouteResult(result: TransitRouteResult?) {

    }

    override fun onGetIndoorRouteResult(result: IndoorRouteResult?) {

    }
}
