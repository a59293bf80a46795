/*
 * One page of a user's housing demands and whether more pages follow.
 */
package com.ke.common.live.entity

import java.io.Serializable

data class UserHousingDemandListEntity(
    val list: List<UserHousingDemandEntity>? = null,
    val hasMore: Boolean = false
) : Serializable
