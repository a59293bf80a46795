/*
 * Receives map taps, split into POI clicks and plain coordinate clicks, either argument nullable.
 */
package com.bk.ljbasemap.interfaces

import com.bk.ljbasemap.bean.Coordinate
import com.bk.ljbasemap.bean.LJMapPoi

interface OnLJMapClickListener {
    fun onMapPoiClick(mapPoi: LJMapPoi?)

    fun onMapClick(coordinate: Coordinate?)
}
