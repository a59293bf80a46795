/*
 * The on-demand questions of a room as the lists show them: who asked (userId, userName), what
 * (questionContent, or an entity of bindType), its VodStatus, the recorded answer (videoUrl),
 * whether the anchor must answer it (required), how many viewers asked the same (requireCount) and
 * whether this viewer did (isRequired). The anchor's list (VodAnswerEntities) and a viewer's
 * (VodQuestionEntities) hold such entries.
 */
package com.ke.common.live.business.vod

data class VodQuestionEntity(
    val questionId: Long = 0,
    val status: Int = VodStatus.UNANSWERED,
    val userId: String? = null,
    val userName: String? = null,
    val questionContent: String? = null,
    val videoUrl: String? = null,
    val required: Int = 0,
    val bindType: Int = 0,
    val requireCount: Int = 0,
    val isRequired: Boolean = false,
    val entityId: String? = null
)

data class VodQuestionEntities(val list: List<VodQuestionEntity>? = null)

data class VodAnswerEntities(val list: List<VodQuestionEntity>? = null)
