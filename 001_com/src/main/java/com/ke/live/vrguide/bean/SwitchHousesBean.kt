package com.ke.live.vrguide.bean

/**
 *
 * <p>@Description: 换房后返回的数据 </p>
 **/
class SwitchHousesBean(var result: Int,
                       var reason: String?,
                       var newhListPageUrl: String?) {

}
