/*
 * A circle around the given centre, with a radius of 1000 metres unless radius is set before
 * getOverlayOptions is called.
 */
package com.bk.ljbasemap.overlay

import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng

class CircleOverlay(private val mCenter: LatLng) : BaseOverlay() {

    override var type: LJMapOverLayManager.OverLayType = LJMapOverLayManager.OverLayType.OVERLAY_CIRCLE

    var radius = 1000

    override fun getOverlayOptions(): List<OverlayOptions>? = listOf(CircleOptions().center(mCenter).radius(radius))
}
