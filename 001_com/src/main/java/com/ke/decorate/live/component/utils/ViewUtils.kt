/*
 * View helpers of the decoration room. checkQuickClick blocks quick repeated taps: the tapped view
 * is disabled (not enabled, not clickable) and enabled again after the interval (2 s by default).
 */
package com.ke.decorate.live.component.utils

import android.view.View

object ViewUtils {
    private const val DEFAULT_BTN_INTERVAL = 2000L

    @JvmStatic
    @JvmOverloads
    fun checkQuickClick(view: View, interval: Long = DEFAULT_BTN_INTERVAL) {
        switchClickState(false, view)
        view.postDelayed({ switchClickState(true, view) }, interval)
    }

    private fun switchClickState(enable: Boolean, view: View) {
        view.isEnabled = enable
        view.isClickable = enable
    }
}
