package com.ke.live.vrguide.bean

/**
 *
 * <p>@Description: house Info</p>
 **/
class HouseBaseInfoBean(val houseEstateName: String?, val mainHouseType: String?) {
}
