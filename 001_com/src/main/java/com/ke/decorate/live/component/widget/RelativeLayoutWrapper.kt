/*
 * A RelativeLayout that lets registered observers see each touch event passing through
 * onInterceptTouchEvent without changing how it is dispatched. Callbacks are kept in a list that
 * rejects nulls and duplicates, and each one gets every event in the order it was added. The list
 * is emptied when the view leaves the window, so observers must be added again after reattachment.
 * Each method first consults PatchProxy.proxy and returns its outcome when isSupported is set.
 */
package com.ke.decorate.live.component.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class RelativeLayoutWrapper @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val callbacks: MutableList<TouchEventCallback> = ArrayList()

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {

        val result = PatchProxy.proxy(
            arrayOf(event),
            this,
            changeQuickRedirect,
            false,
            14053,
            arrayOf(MotionEvent::class.java),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Observers only watch: their callbacks return nothing, and super still decides whether to
        // intercept. They see only events this method receives, which can stop mid-gesture once
        // the layout takes the stream or a child disallows interception.
        if (callbacks != null && callbacks.size > 0) {
            for (callBack in callbacks) {
                callBack.onTouchEventCallback(event)
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        val result = PatchProxy.proxy(
            arrayOf(event),
            this,
            changeQuickRedirect,
            false,
            14054,
            arrayOf(MotionEvent::class.java),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        return super.onTouchEvent(event)
    }

    fun addTouchEventCallback(callback: TouchEventCallback?) {

        if (PatchProxy.proxy(
                arrayOf(callback),
                this,
                changeQuickRedirect,
                false,
                14055,
                arrayOf(TouchEventCallback::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        callback?.let {
            // contains checks equality, so adding an equal callback twice keeps a single entry.
            if (!callbacks.contains(callback)) callbacks.add(callback)
        }
    }

    interface TouchEventCallback {
        fun onTouchEventCallback(event: MotionEvent?)
    }

    public override fun onDetachedFromWindow() {

        if (PatchProxy.proxy(
                arrayOf<Any>(), this, changeQuickRedirect, false, 14056, arrayOf(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        callbacks?.clear()
        super.onDetachedFromWindow()
    }
}
