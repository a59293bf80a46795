/*
 * Gives a FrameLayout rounded corners and an optional border by routing construction, layout and
 * drawing through a BMUIRoundDelegate bound to this view. Attributes reach the delegate once, at
 * construction. After each layout the delegate rebuilds its clip and border paths for the new
 * bounds. Each draw is wrapped so that the background and all children are clipped, edge-masked
 * and then stroked.
 */
package com.ke.live.compose.roundview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cydetec.ljlog.protocol.KeLog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class BMUIRoundFrameLayout : FrameLayout {
    /**
     * Exposed so callers can set corner radii, border width or color at runtime. Each setter
     * redraws this view through the delegate.
     */
    val delegate = BMUIRoundDelegate(this)

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init(context, attrs, defStyle)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // When PatchProxy.proxy reports isSupported, the method returns without running its body,
        // and the delegate is then never given its attributes.
        if (PatchProxy.proxy(
                arrayOf(context, attrs, defStyle),
                this,
                changeQuickRedirect,
                false,
                18052,
                arrayOf(Context::class.java, AttributeSet::class.java, Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        delegate.init(context, attrs, defStyle)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (PatchProxy.proxy(
                arrayOf(changed, left, top, right, bottom),
                this,
                changeQuickRedirect,
                false,
                18053,
                arrayOf(
                    Boolean::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        delegate.preLayout(changed, left, top, right, bottom)
        // Children are positioned first. afterLayout then rebuilds the paths from the final
        // bounds, using bottom - top as the height for half-height rounding.
        super.onLayout(changed, left, top, right, bottom)
        delegate.afterLayout(changed, left, top, right, bottom)
    }

    override fun draw(canvas: Canvas) {
        if (PatchProxy.proxy(
                arrayOf(canvas),
                this,
                changeQuickRedirect,
                false,
                18054,
                arrayOf(Canvas::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // preDraw, the frame's own drawing and postDraw must run in this order. A failure at any
        // step is logged through KeLog.release and printed instead of being thrown to the caller.
        try {
            delegate.preDraw(canvas)
            super.draw(canvas)
            delegate.postDraw(canvas)
        } catch (e: Exception) {
            KeLog.release(e)
            e.printStackTrace()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
