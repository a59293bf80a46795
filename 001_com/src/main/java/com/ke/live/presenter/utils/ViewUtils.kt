/*
 * View helpers of the live screens: checkQuickClick tells whether a view is clicked again within
 * the given time of its last click (the time of each click is kept on the view).
 */
package com.ke.live.presenter.utils

import android.os.SystemClock
import android.view.View

object ViewUtils {
    private val KEY_LAST_CLICK = "live_last_click".hashCode() or 0x7f000000

    @JvmStatic
    fun checkQuickClick(view: View, intervalMs: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = view.getTag(KEY_LAST_CLICK) as? Long
        view.setTag(KEY_LAST_CLICK, now)
        return last != null && now - last < intervalMs
    }
}
