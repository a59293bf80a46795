package com.ke.common.live.business.vod

/**
 * 问答的进行状态
 */
object VodStatus {

    /**
     * 未开始，默认状态
     */
    const val UNANSWERED = 0

    /**
     * 答题中
     */
    const val ANSWERING = 1

    /**
     * 已回答，答题结束
     */
    const val ANSWERED = 2
}
