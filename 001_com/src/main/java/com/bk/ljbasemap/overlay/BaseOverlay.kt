/*
 * Base for map overlays that produce Baidu OverlayOptions tagged with a type.
 */
package com.bk.ljbasemap.overlay

import com.baidu.mapapi.map.OverlayOptions

abstract class BaseOverlay {
    abstract fun getOverlayOptions(): List<OverlayOptions>?

    abstract var type: LJMapOverLayManager.OverLayType
}
