/*
 * Answer to the anchor taking an on-demand question: the question and its VodStatus.
 */
package com.ke.common.live.business.vod

data class StartVodResponse(
    val questionId: Long = 0,
    val status: Int = VodStatus.ANSWERING
)
