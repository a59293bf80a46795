package com.ke.live.presenter.bean.state

/**
 * An event with one mutable flag, isBlack, which is false unless given.
 */
class BottomDisplayEvent(var isBlack:Boolean = false) {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
