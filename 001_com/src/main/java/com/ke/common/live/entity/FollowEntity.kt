/*
 * Whom a follow is for: the anchor, the follow record (when unfollowing), its type and where the
 * follow came from.
 */
package com.ke.common.live.entity

import java.io.Serializable

data class FollowEntity(
    val anchorUcid: Long = 0,
    val followId: String? = null,
    val followType: Int = 0,
    val source: String? = null
) : Serializable
