/*
 * Clips a ConstraintLayout and everything it draws, children included, to a rounded rectangle with
 * an optional stroked border. All of this work is handed to a BMUIRoundDelegate bound to this
 * view. Every constructor passes its attributes to the delegate. Each layout pass lets the
 * delegate rebuild its paths for the new size, and each draw runs between the delegate's clip step
 * and its mask-and-border step.
 */
package com.ke.live.compose.roundview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.cydetec.ljlog.protocol.KeLog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class BMUIRoundConstraintLayout : ConstraintLayout {
    /**
     * Public so callers can change corners or border at runtime. It is created by a property
     * initializer, so it exists before any constructor body calls init.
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
        // When PatchProxy.proxy reports isSupported, the method returns at once and none of its
        // own body runs. The same guard opens every method in these classes.
        if (PatchProxy.proxy(
                arrayOf(context, attrs, defStyle),
                this,
                changeQuickRedirect,
                false,
                18032,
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
                18033,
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
        // super.onLayout runs between the two delegate hooks, so afterLayout sees the final
        // bounds. bottom - top is the height it uses for a half-height radius.
        super.onLayout(changed, left, top, right, bottom)
        delegate.afterLayout(changed, left, top, right, bottom)
    }

    override fun draw(canvas: Canvas) {
        if (PatchProxy.proxy(
                arrayOf(canvas),
                this,
                changeQuickRedirect,
                false,
                18034,
                arrayOf(Canvas::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Any exception from clipping, child drawing or masking is sent to KeLog.release, printed
        // and then dropped, so the canvas save in preDraw may then go without its restore.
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
