/*
 * A map search answer of the live house: the points of interest found, each with its name and
 * position.
 */
package com.ke.live.presenter.bean

import java.io.Serializable

class MapSearchResult(val poiList: List<PoiDetailBean>? = null) : Serializable {
    class PoiDetailBean(
        val name: String? = null,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0
    ) : Serializable
}
