package com.ke.common.live.business.nextactivity

import java.io.Serializable

/**
 * @Description: 下次直播  data数据
 */
data class ActivityData(
    val activityContent: List<ActivityContent>? = null,
    val activityId: Int = 0,
    val activityTitle: String = "",
    val endTime: Int = 0,
    val jumpUrl: String = "",
    val subscribeNum: Int = 0
) : Serializable
