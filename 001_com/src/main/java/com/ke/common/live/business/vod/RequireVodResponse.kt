/*
 * Answer to a viewer's on-demand request (a question, or a house or other entity to be shown): the
 * question it became and its VodStatus.
 */
package com.ke.common.live.business.vod

data class RequireVodResponse(
    val questionId: Long = 0,
    val status: Int = VodStatus.UNANSWERED
)
