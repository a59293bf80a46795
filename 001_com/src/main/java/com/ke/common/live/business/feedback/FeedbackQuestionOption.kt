/*
 * One answer option with its key, text and an optional list of sub-options.
 */
package com.ke.common.live.business.feedback

import java.io.Serializable

data class FeedbackQuestionOption(
    val key: String?,
    val detail: String?,
    val subQuestionList: List<FeedbackOption>?
) : Serializable
