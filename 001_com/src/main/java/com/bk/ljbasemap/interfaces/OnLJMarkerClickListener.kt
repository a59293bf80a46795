/*
 * Receives clicks on Baidu map Marker objects, never null here.
 */
package com.bk.ljbasemap.interfaces

import com.baidu.mapapi.map.Marker

interface OnLJMarkerClickListener {
    fun onMarkerClick(bdMarker: Marker)
}
