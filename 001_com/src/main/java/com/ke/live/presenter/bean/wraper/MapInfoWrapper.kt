/*
 * Component holding one map point: a city id, a latitude and longitude as doubles, and a non-null
 * resblockName.
 */
package com.ke.live.presenter.bean.wraper

import com.ke.live.presenter.bean.tools.ComponentBean
import com.meituan.robust.ChangeQuickRedirect
import kotlin.jvm.JvmField

class MapInfoWrapper(val cityId: Int, val pointLat: Double, val pointLng: Double, val resblockName: String): ComponentBean(){
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
