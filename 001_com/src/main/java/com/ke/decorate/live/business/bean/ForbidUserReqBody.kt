/*
 * Body of /im/forbidUsers: who (operatorId) mutes (forbid 1) or unmutes (forbid 0) which users of a
 * room.
 */
package com.ke.decorate.live.business.bean

data class ForbidUserReqBody(
    val roomId: String?,
    val operatorId: String?,
    val userIds: MutableList<String>,
    val forbid: Int
)
