/*
 * Holds one nearby map marker (its place, coordinates, distance and type) as a Serializable data
 * class. It replaces the generated equality and hashing with hand-written versions that cover all
 * twelve constructor properties, so any new property must be added to both methods to keep them
 * consistent.
 */
package com.ke.training.bean

import java.io.Serializable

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
    var type: String? = ""
) : Serializable {
    /**
     * Folds the fields in declaration order, multiplying by 31 at each step. A null string adds 0,
     * and the doubles use Double.hashCode.
     */
    override fun hashCode(): Int {
        var result = cityId
        result = result * 31 + distance
        result = result * 31 + (distanceStr?.hashCode() ?: 0)
        result = result * 31 + (ext?.hashCode() ?: 0)
        result = result * 31 + (geolatitudelongitude?.hashCode() ?: 0)
        result = result * 31 + (id?.hashCode() ?: 0)
        result = result * 31 + (infoSign?.hashCode() ?: 0)
        result = result * 31 + latitude.hashCode()
        result = result * 31 + longitude.hashCode()
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (subType?.hashCode() ?: 0)
        result = result * 31 + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SurroundingMarkerBean) {
            return false
        }
        // Coordinates use compareTo instead of ==, so NaN equals NaN and 0.0 differs from -0.0.
        // This matches how Double.hashCode treats those values, so equal beans always hash
        // equally.
        return if (this.cityId == other.cityId && this.distance == other.distance && this.distanceStr == other.distanceStr && this.ext == other.ext && this.geolatitudelongitude == other.geolatitudelongitude && this.id == other.id && this.infoSign == other.infoSign
            && this.latitude.compareTo(other.latitude) == 0 && this.longitude.compareTo(other.longitude) == 0
            && this.name == other.name && this.subType == other.subType && this.type == other.type
        ) {
            true
        } else {
            false
        }
    }
}
