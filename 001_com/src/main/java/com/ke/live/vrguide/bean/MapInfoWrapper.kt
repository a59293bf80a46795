package com.ke.live.vrguide.bean

import com.ke.live.presenter.bean.tools.ComponentBean

/**
 *
 * <p>@Description: 地图组件的封装类</p>
 **/
class MapInfoWrapper(val cityId: Int,
                     val pointLat: Double,
                     val pointLng: Double,
                     val resblockName: String): ComponentBean() {
}
