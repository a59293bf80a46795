/*
 * Builds a single Baidu marker option from a position and an icon. Any z-index and extra Bundle
 * must be set before getOverlayOptions is called.
 */
package com.bk.ljbasemap.overlay

import android.os.Bundle

import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng

import java.util.ArrayList

class SimpleMarkerOverlay(private var mPosition: LatLng?,
                          private var mIcon: BitmapDescriptor?)
    : BaseOverlay() {

    override var type: LJMapOverLayManager.OverLayType = LJMapOverLayManager.OverLayType.OVERLAY_SIMPLE_MARKER
        set(value) {
            field = value
        }

    private var mZIndex = 0
    /**
     * Starts as an empty Bundle, so extraInfo always receives a value.
     */
    private var mExtraInfo: Bundle = Bundle()

    fun setZIndex(zIndex: Int) {
        this.mZIndex = zIndex
    }

    fun setExtraInfo(bundle: Bundle) {
        mExtraInfo = bundle
    }

    override fun getOverlayOptions(): List<OverlayOptions>? {
        // Without either a position or an icon no marker can be built, so null is returned instead
        // of an empty list.
        if (mPosition == null || mIcon == null) return null
        val overlays: MutableList<OverlayOptions> = ArrayList()
        val opt: OverlayOptions = MarkerOptions().icon(mIcon).position(mPosition)
                .zIndex(mZIndex).extraInfo(mExtraInfo)

        overlays.add(opt)
        return overlays
    }
}
