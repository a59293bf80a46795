/*
 * Serializable result holding a nullable success flag, an optional agent card and button text.
 */
package com.ke.common.live.business.feedback

import com.ke.common.live.entity.AgentCardInfo
import java.io.Serializable

data class FeedbackResponseData(
    val result: Boolean?,
    val agentCard: AgentCardInfo.AgentCardBean?,
    val btnText: String?
) : Serializable
