/*
 * What starting or joining a group buying needs: the room, the activity (mid) and the agent who
 * shared the room ("" when none).
 */
package com.ke.common.live.business.groupbuying

data class GroupBuyingParams(val roomId: String, val mid: String, val sharedAgentUcid: String)
