package com.ke.live.presenter.bean.custom

/**
 * 自定义弹窗 结果Bean
 */
class DialogActionResult(
    val actionId: String?,
    val value: String?,
    val type: String?
) {}
