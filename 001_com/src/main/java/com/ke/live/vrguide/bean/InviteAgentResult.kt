package com.ke.live.vrguide.bean

/**
 *
 * <p>@Description:邀请经纪人，返回数据 </p>
 **/
class InviteAgentResult(val agentId: String?, val roomId: String?, var checkedTabId: String?, var checkedFrameId: Long?) {
}
