/*
 * Exposes a coordinate, image and business type codes, an optional id, and a settable border flag.
 */
package com.cydetec.guideroom.model

import com.cydetec.guideroom.bean.Coordinate

interface IMarkerInfo {
    val coordinate: Coordinate
    val markImageType: Int
    val markBusiType: Int
        get() = 0
    val markId: String?
    val showBorder: Boolean
        get() = false

    /**
     * The default showBorder getter returns false, so an implementer must override it for this
     * setter to show.
     */
    fun setShowBorder(show: Boolean)
}
