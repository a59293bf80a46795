package com.ke.live.presenter.bean.state

/**
 * Event with an integer enabled code, the operator's id and name, and optional toast and
 * description texts.
 */
class ControlPermissionEvent(
    val enabled: Int, val operatorId: String?, val operatorName: String?,
    val toast: String?, val description: String?) {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
