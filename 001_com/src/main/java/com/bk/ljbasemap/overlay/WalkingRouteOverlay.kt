/*
 * A walking route drawn as one line through the way points of all its steps, in order.
 */
package com.bk.ljbasemap.overlay

import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.search.route.WalkingRouteLine

class WalkingRouteOverlay(private val mWalkingRouteLine: WalkingRouteLine) : BaseOverlay() {

    override var type: LJMapOverLayManager.OverLayType = LJMapOverLayManager.OverLayType.OVERLAY_WALKING_ROUTE

    override fun getOverlayOptions(): List<OverlayOptions>? {
        val points = mWalkingRouteLine.allStep?.flatMap { it.wayPoints ?: emptyList() }
        // A line needs two points at least; a shorter route draws nothing.
        if (points == null || points.size < 2) return null
        return listOf(PolylineOptions().points(points))
    }
}
