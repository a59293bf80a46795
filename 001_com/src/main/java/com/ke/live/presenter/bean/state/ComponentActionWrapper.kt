package com.ke.live.presenter.bean.state

/**
 * Holds a nullable, replaceable list of ComponentAction entries.
 */
class ComponentActionWrapper(var recentReplayList: List<ComponentAction>?) {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
