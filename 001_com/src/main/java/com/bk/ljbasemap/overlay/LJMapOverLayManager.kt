/*
 * The map library's overlay manager: draws overlays on one Baidu map and keeps what it drew by
 * overlay type (BaseOverlay.type, LJMarker.type), so that a type can be listed, hidden, shown or
 * removed, one overlay by its unique tag (kept in the drawn overlay's extra info under UNIQUE_TAG),
 * and the house and nearby markers (OVERLAY_MARKER) counted and thinned to what the screen shows.
 * Without a map nothing is drawn.
 */
package com.bk.ljbasemap.overlay

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Overlay

class LJMapOverLayManager(private val mBaiduMap: BaiduMap?) {
    enum class OverLayType {
        OVERLAY_SIMPLE_MARKER,
        OVERLAY_MARKER,
        OVERLAY_POLYLINE,
        OVERLAY_POLYGON,
        OVERLAY_CIRCLE,
        OVERLAY_WALKING_ROUTE
    }

    companion object {
        const val UNIQUE_TAG = "uniqueTag"
    }

    private val mOverlays = HashMap<OverLayType, MutableList<Overlay>>()

    val houseAndNearbyMarkerTotal: Int
        get() = mOverlays[OverLayType.OVERLAY_MARKER]?.size ?: 0

    fun addOverlay(overlay: BaseOverlay) {
        val map = mBaiduMap ?: return
        val options = overlay.getOverlayOptions() ?: return
        mOverlays.getOrPut(overlay.type) { ArrayList() }.addAll(options.map { map.addOverlay(it) })
    }

    fun getOverlayListByType(type: OverLayType): List<Overlay>? = mOverlays[type]

    fun removeOverlay(type: OverLayType) {
        mOverlays.remove(type)?.forEach { it.remove() }
    }

    fun removeOverlayByUniqueTag(type: OverLayType, uniqueTag: String) {
        removeOverlayIf(type) { it.extraInfo?.getString(UNIQUE_TAG) == uniqueTag }
    }

    fun clearMap() {
        mOverlays.clear()
        mBaiduMap?.clear()
    }

    fun changeOverlayVisible(type: OverLayType, visible: Boolean) {
        mOverlays[type]?.forEach { it.isVisible = visible }
    }

    /**
     * Removes the house and nearby markers outside the area the map shows, but never the selected
     * one. While the map's shown area is unknown, all are kept.
     */
    fun removeOutScreenHouseAndNearbyMarkers(curSelectMarker: Marker?) {
        val bound = mBaiduMap?.mapStatus?.bound ?: return
        removeOverlayIf(OverLayType.OVERLAY_MARKER) {
            it !== curSelectMarker && it is Marker && !bound.contains(it.position)
        }
    }

    private fun removeOverlayIf(type: OverLayType, predicate: (Overlay) -> Boolean) {
        mOverlays[type]?.removeAll { overlay -> predicate(overlay).also { if (it) overlay.remove() } }
    }
}
