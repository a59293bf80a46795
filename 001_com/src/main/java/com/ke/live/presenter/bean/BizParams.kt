package com.ke.live.presenter.bean

/**
 * bizParams里的字段
 */
class BizParams(
    val pId: String?,
    val projectId: String?,
    val frameId: String?,
    val roomId: String?,
    val housedelCode: String?,
)
