/*
 * Carries a popularity count, which stays null until it is set.
 */
package com.ke.decorate.live.bean

/**
 * 直播间人气
 */
class PopularityBean {

    var popularity: Int? = null

}
