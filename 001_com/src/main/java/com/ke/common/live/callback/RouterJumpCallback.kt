/*
 * Callback through which a screen passes a possibly null URL for routing.
 */
package com.ke.common.live.callback

/**
 * 需要从界面调用路由跳转时使用的回调
 */
interface RouterJumpCallback {
    fun onJumpUrl(url: String?)
}
