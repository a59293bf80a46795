/*
 * Marker contract: an id, a coordinate, type codes and a border flag, with defaults for some of
 * them.
 */
package com.ke.live.presenter.bean.resp

import com.ke.live.presenter.bean.Coordinate

interface IMarkerInfo {

    val markId:String

    val coordinate: Coordinate

    val markBusiType: Int get() = 0

    val showBorder : Boolean get() = false

    /**
     * An implementer that keeps the default showBorder getter always reports false, whatever is
     * passed here.
     */
    fun setShowBorder(show:Boolean)

    val markImageType : Int
}
