/*
 * The map library's overlay manager: the kinds of overlay it tells apart, which the overlays and
 * markers name (BaseOverlay.type, LJMarker.type).
 */
package com.bk.ljbasemap.overlay

class LJMapOverLayManager {
    enum class OverLayType {
        OVERLAY_SIMPLE_MARKER,
        OVERLAY_MARKER,
        OVERLAY_POLYLINE,
        OVERLAY_POLYGON,
        OVERLAY_CIRCLE,
        OVERLAY_WALKING_ROUTE
    }
}
