/*
 * Answer to a follow: the anchor, whether the viewer follows now, and the anchor's follower count.
 */
package com.ke.common.live.entity

import java.io.Serializable

data class FollowResponseResult(
    val anchorUcid: String? = null,
    val isFollow: Int = 0,
    val followCount: Int = 0
) : Serializable
