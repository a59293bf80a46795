/*
 * Draws one LJMarker (a house or a nearby place) as a Baidu marker: its view as the picture, at its
 * position, with its z-index and visibility. Its unique tag goes into the marker's extra info, so
 * the manager can find it again. A marker without a position or a view draws nothing.
 */
package com.bk.ljbasemap.overlay

import android.os.Bundle
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.bk.ljbasemap.view.LJMarker

class LJMarkerOverlay(private val mLJMarker: LJMarker<*>) : BaseOverlay() {

    override var type: LJMapOverLayManager.OverLayType = mLJMarker.type

    override fun getOverlayOptions(): List<OverlayOptions>? {
        val position = mLJMarker.position ?: return null
        val view = mLJMarker.view ?: return null
        val extraInfo = Bundle()
        extraInfo.putString(LJMapOverLayManager.UNIQUE_TAG, mLJMarker.uniqueTag)
        return listOf(MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).position(position)
                .zIndex(mLJMarker.zIndex).visible(mLJMarker.visible).extraInfo(extraInfo))
    }
}
