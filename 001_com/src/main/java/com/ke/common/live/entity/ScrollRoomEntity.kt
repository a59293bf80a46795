/*
 * One room of the audience's room pager (swiping between rooms): whether it is the room in front
 * (its cover hidden), whether its screen is cleared (the expand button shown) and whether it is live
 * (swiping sideways opens or closes its drawer).
 */
package com.ke.common.live.entity

import java.io.Serializable

data class ScrollRoomEntity(
    val roomId: String? = null,
    var isForeView: Boolean = false,
    var isClearScreen: Boolean = false,
    var isLivingState: Boolean = false
) : Serializable
