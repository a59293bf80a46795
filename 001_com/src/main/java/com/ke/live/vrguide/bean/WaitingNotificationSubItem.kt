/*
 * One entry of the waiting page: a picture, a title and a subtitle.
 */
package com.ke.live.vrguide.bean

class WaitingNotificationSubItem(
    val title: String? = null,
    val subTitle: String? = null,
    val imageUrl: String? = null
)
