/*
 * An area with the given points as its corners.
 */
package com.bk.ljbasemap.overlay

import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.model.LatLng

/**
 * Each call builds one fresh polygon option; the manager keeps the drawn polygon under
 * OVERLAY_POLYGON.
 */
class SimplePolygonOverlay(private val mLatLngList: List<LatLng>) : BaseOverlay() {

    override var type: LJMapOverLayManager.OverLayType = LJMapOverLayManager.OverLayType.OVERLAY_POLYGON

    /**
     * The corners follow the list's order, and the list is used as given.
     */
    override fun getOverlayOptions(): List<OverlayOptions>? = listOf(PolygonOptions().points(mLatLngList))
}
