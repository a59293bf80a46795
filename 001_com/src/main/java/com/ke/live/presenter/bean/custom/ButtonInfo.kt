package com.ke.live.presenter.bean.custom

/**
 * 自定义弹窗 按钮Bean
 */
class ButtonInfo(
    val name: String?,
    val color: String?,
    val value: String?
) {}
