/*
 * Agent card a live room offers for a consultation; agentCard is the agent shown on it.
 */
package com.ke.common.live.entity

class AgentCardInfo : java.io.Serializable {
    var agentCard: AgentCardBean? = null

    class AgentCardBean : java.io.Serializable {
        var agentUcid: String? = null
        var name: String? = null
        var avatar: String? = null
    }
}
