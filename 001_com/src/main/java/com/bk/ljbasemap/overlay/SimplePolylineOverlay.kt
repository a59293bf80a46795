/*
 * A line through the given points.
 */
package com.bk.ljbasemap.overlay

import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng

/**
 * Each call builds one fresh line option; the manager keeps the drawn line under OVERLAY_POLYLINE.
 */
class SimplePolylineOverlay(private val mLatLngList: List<LatLng>) : BaseOverlay() {

    override var type: LJMapOverLayManager.OverLayType = LJMapOverLayManager.OverLayType.OVERLAY_POLYLINE

    /**
     * The line joins the points in the list's order, and the list is used as given.
     */
    override fun getOverlayOptions(): List<OverlayOptions>? = listOf(PolylineOptions().points(mLatLngList))
}
