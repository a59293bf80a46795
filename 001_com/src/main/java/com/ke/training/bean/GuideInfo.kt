package com.ke.training.bean

/**
 * The guide block above the room: its title and subtitle for when the agent is in the room and for when the
 * agent is not there yet, and the bubbles (entities) shown below them.
 */
data class GuideInfo(
    val msgAgentInRoom: GuideMessage? = null,
    val msgAgentOutRoom: GuideMessage? = null,
    val entityGuideInfo: List<EntityGuideInfo>? = null
) {
    data class GuideMessage(val title: String? = null, val subTitle: String? = null)
}

/** One bubble of the guide block: background picture, icon, title and subtitle. */
data class EntityGuideInfo(
    val bgUrl: String? = null,
    val iconUrl: String? = null,
    val title: String? = null,
    val subTitle: String? = null
)
