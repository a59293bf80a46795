/*
 * One user of a VR guide room as the room's user list shows them: name, avatar, organisation,
 * whether they are online (1) and their role code and name.
 */
package com.ke.live.vrguide.bean

class GuideUserBean(
    val userId: String? = null,
    val nickName: String? = null,
    val icon: String? = null,
    val orgName: String? = null,
    val onlineStatus: Int = 0,
    val userPermission: Int = 0,
    val roleName: String? = null
)
