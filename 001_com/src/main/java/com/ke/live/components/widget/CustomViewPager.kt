/*
 * A ViewPager that catches IllegalArgumentException thrown by the base class's touch interception.
 * It logs the exception and returns false, so the gesture goes to the child views instead of
 * crashing.
 */
package com.ke.live.components.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.cydetec.ljlog.protocol.KeLog

class CustomViewPager : ViewPager {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            KeLog.release(e)
            false
        }
    }
}
