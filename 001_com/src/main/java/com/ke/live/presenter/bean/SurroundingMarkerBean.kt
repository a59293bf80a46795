/*
 * One nearby map marker with its location, distance and descriptive text; every field has a
 * default, so a no-argument instance can be built.
 */
package com.ke.live.presenter.bean

import java.io.Serializable

/**
 * Data class equality compares all twelve fields, and Serializable lets instances go through Java
 * serialization.
 */
data class SurroundingMarkerBean(
        var cityId: Int = 0,
        var distance: Int = 0,
        var distanceStr: String? = "",
        var ext: String? = "",
        var geolatitudelongitude: String? = "",
        var id: String? = "",
        var infoSign: String? = "",
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var name: String? = "",
        var subType: String? = "",
        var type: String? = "",
) : Serializable
