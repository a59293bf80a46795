package com.ke.live.vrguide.bean

/**
 *
 * <p>@Description: 直播间转单报备中实体 </p>
 **/
class NotificationInfoBean(val title: String?,
                           val imageUrl: String?,
                           val content1: String?,
                           val content2: String?,
                           val time:Long? = 60L,
                           val flag:Int,
                           val rushOrderTitle:String?,
                           val rushOrderContent:String?
                           ) {
}
