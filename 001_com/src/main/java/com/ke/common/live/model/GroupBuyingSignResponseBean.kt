/*
 * Answer to joining a group buying: whether the sign-up went through, how many have joined and how
 * many the group needs.
 */
package com.ke.common.live.model

import java.io.Serializable

data class GroupBuyingSignResponseBean(
    val success: Boolean = false,
    val joinedCount: Int = 0,
    val groupSize: Int = 0
) : Serializable
