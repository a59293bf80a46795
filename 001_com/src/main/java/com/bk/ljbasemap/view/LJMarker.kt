/*
 * Abstract serializable model of a map overlay item, pairing a data bean with its unique tag,
 * position, view, overlay type, visibility and z-order.
 */
package com.bk.ljbasemap.view

import android.view.View
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.bk.ljbasemap.overlay.LJMapOverLayManager
import java.io.Serializable

abstract class LJMarker<T> : Serializable {

    abstract var bean: T

    /**
     * 唯一标示
     */
    abstract var uniqueTag: String

    abstract var position :LatLng?

    abstract var view: View?

    /**
     * 覆盖物类型
     */
    abstract var type: LJMapOverLayManager.OverLayType

    /**
     * 是否可见
     */
    var visible = true

    var zIndex = 0

    /**
     * Subclasses react to selection here; the Baidu marker passed in may be null.
     */
    abstract fun onSelect(bdMarker: Marker?)

    abstract fun unSelect(bdMarker: Marker?)
}
