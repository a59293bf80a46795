package com.ke.live.presenter.bean.custom

/**
 * 自定义引导类弹窗
 */
class DialogActionEvent(
    val actionId: String?,
    val title: String?,
    val content: String?,
    val type: String?,
    val buttonList: List<ButtonInfo>?
) : ControlEvent() {
}
