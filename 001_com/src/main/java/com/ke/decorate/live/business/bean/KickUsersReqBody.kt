/*
 * Body of /live/kickUsers: who (operatorId) removes which users from a room, and how
 * (kickUserType).
 */
package com.ke.decorate.live.business.bean

data class KickUsersReqBody(
    val roomId: String?,
    val operatorId: String?,
    val userIds: MutableList<String>,
    val kickUserType: Int
)
