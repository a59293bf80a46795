/*
 * Interaction state of the viewer in a live room, as sdk/universal/interaction/init answers it:
 * whether the viewer follows the anchor, and how many follow.
 */
package com.ke.decorate.live.business.bean

data class LiveInteractionBean(
    val roomId: String? = null,
    val anchorId: String? = null,
    val isFollow: Int = 0,
    val followCount: Int = 0
)
