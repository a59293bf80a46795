/*
 * Holds display data for one resblock as Serializable mutable fields.
 */
package com.bk.ljbasemap.bean

import java.io.Serializable

class ResblockInfoBean: Serializable {
    var title: String? = null
    var desc: String? = null
    var headImage: String? = null
    var avgPrice: String? = null
    var airviewUrl: String? = null
    var positionBorder: String? = null
    var resblockId: String? = null
    /**
     * Coordinates default to 0.0 rather than null, so an unset position reads as zero.
     */
    var lng: Double = 0.0
    var lat: Double = 0.0
    var imageList: List<String>? = null
}
