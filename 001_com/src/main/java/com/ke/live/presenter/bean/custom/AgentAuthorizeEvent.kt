package com.ke.live.presenter.bean.custom

/**
 * 直播间端--管家授权
 */
class AgentAuthorizeEvent(
    val title: String,
    val content: String,
    val orderId : String
) {}
