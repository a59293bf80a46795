package com.android.ke.paint.bean.api

import com.android.ke.paint.bean.WBMessage

/**
 * 秉烛白板状态list
 */
class WriteBoardState(
    val total: Int,
    val msgTs: Long,                       //state消息时间戳
    val cmdList: List<WBMessage>?,         //状态命令
    val recentCmdList: List<WBMessage>?    //最近生成 cmdList 里出现的cmdId的那条命令
)
