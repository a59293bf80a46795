/*
 * Gives an AppCompatImageView rounded corners and an optional border by wrapping its layout and
 * drawing with a BMUIRoundDelegate bound to this view. The delegate reads the bmui attributes at
 * construction and rebuilds its clip and border paths after every layout. During draw it clips the
 * image to the rounded shape, smooths the edges and strokes the border on top.
 */
package com.ke.live.compose.roundview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class BMUIRoundImageView : AppCompatImageView {

    /**
     * Public so callers can change radii or the border after inflation. Each setter rebuilds the
     * relevant path and requests a redraw.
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
        // If PatchProxy.proxy reports isSupported, the method returns at once and nothing below
        // runs.
        if (PatchProxy.proxy(
                arrayOf(context, attrs, defStyle),
                this,
                changeQuickRedirect,
                false,
                18057,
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
                18058,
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
        // The paths depend on the laid-out size, so they are rebuilt in afterLayout, after
        // super.onLayout has set the bounds.
        super.onLayout(changed, left, top, right, bottom)
        delegate.afterLayout(changed, left, top, right, bottom)
    }

    override fun draw(canvas: Canvas) {
        if (PatchProxy.proxy(
                arrayOf(canvas),
                this,
                changeQuickRedirect,
                false,
                18059,
                arrayOf(Canvas::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // No catch surrounds these three calls here, so an exception between preDraw and postDraw
        // reaches the caller and the canvas restore is skipped.
        delegate.preDraw(canvas)
        super.draw(canvas)
        delegate.postDraw(canvas)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
