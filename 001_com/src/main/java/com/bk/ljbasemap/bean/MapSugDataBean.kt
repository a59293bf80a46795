/*
 * Holds one map search suggestion as nullable mutable fields, so absent values stay null; being
 * Serializable, it can be put in a Bundle or Intent.
 */
package com.bk.ljbasemap.bean

import java.io.Serializable

class MapSugDataBean: Serializable {
    var hlsItemName: String? = null
    var itemName: String? = null
    var relItemId: String? = null
    var itemId: String? = null
    var itemType: String? = null
    var desc: String? = null
    var positionBorder: String? = null
    /**
     * Both coordinates are nullable, so check each before building a map point.
     */
    var pointLat: Double? = null
    var pointLng: Double? = null
    var countStr: String? = null
    var cityId: Int? = null
    var itemTypeName: String? = null
    var businessType: Int? = null
    var mapLevel: Float? = null
    var channel: String? = null
    var tag: String? = null
    var tagCode: Int? = null
    var condition: String? = null
    var id: String? = null
}
