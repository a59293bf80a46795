/*
 * A RelativeLayout that, once inteceptorEvent(true) is called, claims every touch stream in
 * onInterceptTouchEvent, so children stop getting events and the layout's own onTouchEvent handles
 * them; calling it with false restores normal dispatch.
 */
package com.ke.decorate.live.component.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

public class EventInteceptorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var isInteceptor: Boolean = false

    fun inteceptorEvent(enable: Boolean) {
        isInteceptor = enable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(ev),
            this,
            changeQuickRedirect,
            false,
            13977,
            arrayOf(MotionEvent::class.java),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // When set, returning true also makes children receive ACTION_CANCEL for any gesture
        // already in progress.
        if (isInteceptor) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }
}
