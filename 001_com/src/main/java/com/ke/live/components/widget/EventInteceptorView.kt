/*
 * A RelativeLayout that takes every touch away from its children once inteceptorEvent(true) is
 * called. It can optionally show a tip toast, at most once every 10 seconds.
 */
package com.ke.live.components.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.ke.live.components.R
import com.ke.live.components.utils.ToastUtils

class EventInteceptorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private var lastTime = 0L
    private var isInteceptor = false
    private var hasTip = false


    fun inteceptorEvent(enable: Boolean, hasTip: Boolean = false) {
        isInteceptor = enable
        this.hasTip = hasTip
    }


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isInteceptor) {
            // 拦截所有触摸事件, 提示最多每10秒一次
            if (System.currentTimeMillis() - lastTime > 10000) {
                lastTime = System.currentTimeMillis()
                if (hasTip) {
                    ToastUtils.toast(R.string.main_control_tip)
                }
            }
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }
}
