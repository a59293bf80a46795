/*
 * Session settings of a VR guide room, set by the host when the room opens: the room, the project
 * (and the test project that replaces it for agent invitations when set), the pId and the user's
 * nickname.
 */
package com.ke.live.vrguide.utils

object VRGuideParameter {
    var vrRoomId: String = ""
    var vrProjectId: String? = null
    var vrTestProjectId: String? = null
    var vrPid: String? = null
    var vrNickName: String? = null
}
