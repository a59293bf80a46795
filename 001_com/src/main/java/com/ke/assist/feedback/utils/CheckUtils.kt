/*
 * Throttles repeated clicks on a view by disabling it and then re-enabling it from a delayed task
 * posted to the same view.
 */
package com.ke.assist.feedback.utils

import android.view.View

object CheckUtils {
    /**
     * Milliseconds the view stays disabled when the caller gives no interval.
     */
    private const val DEFAULT_BTN_INTERVAL = 500

    fun checkQuickClick(view: View) {
        checkQuickClick(view, DEFAULT_BTN_INTERVAL)
    }

    fun checkQuickClick(view: View, time: Int) {
        //开始置灰
        switchClickState(false, view)
        view.postDelayed({
            //恢复
            switchClickState(true, view)
        }, time.toLong())
    }

    private fun switchClickState(isEnable: Boolean, view: View) {
        view.isEnabled = isEnable
        view.isClickable = isEnable
    }
}
