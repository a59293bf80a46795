/*
 * Places child views in rows. Each pass walks the children in order and adds each one's width plus
 * margins to the current row. It starts the next row once that row would pass the width inside the
 * padding. onMeasure and onLayout repeat the same walk, so the measured size matches where the
 * children land. setAdapter and notifyDataChanged rebuild all children from the Adapter.
 */
package com.prirevio.video.publisher.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its item views out in rows, left to right, starting a new row where one is full. The items come from
 * an [Adapter]; notifyDataChanged rebuilds them.
 */
class XFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    private var adapter: Adapter? = null

    /**
     * Items supply their own views. notifyDataChanged does nothing until setAdapter has linked
     * this adapter to a layout.
     */
    abstract class Adapter {
        internal var layout: XFlowLayout? = null

        abstract fun getItemCount(): Int

        abstract fun getItemViewByPos(pos: Int): View

        fun notifyDataChanged() {
            layout?.rebuild()
        }
    }

    fun setAdapter(adapter: Adapter) {
        this.adapter = adapter
        // The back link lets notifyDataChanged rebuild this layout; the first build then runs at
        // once.
        adapter.layout = this
        rebuild()
    }

    private fun rebuild() {
        // Every child is dropped and a fresh view is asked for at each position, so views are not
        // reused between rebuilds.
        removeAllViews()
        val a = adapter ?: return
        for (i in 0 until a.getItemCount()) {
            addView(a.getItemViewByPos(i))
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * addView sends any other params through generateLayoutParams(p), so the MarginLayoutParams
     * casts in measure and layout hold.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // x > 0 puts an item wider than the row on a row of its own rather than leaving an
            // empty row, and an unspecified width never wraps. Example: with an inner width of 300
            // and items 120 wide, the third gives 240 + 120 = 360 > 300, so it starts row two at x
            // = 0.
            if (x > 0 && x + w > maxWidth && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                y += rowHeight
                x = 0
                rowHeight = 0
            }
            x += w
            rowHeight = maxOf(rowHeight, h)
            widest = maxOf(widest, x)
        }
        // The last row is still open after the loop, so its height is added here.
        val height = y + rowHeight + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // Same wrap rule as onMeasure, checked against the width actually given.
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight
                x = 0
                rowHeight = 0
            }
            val left = paddingLeft + x + lp.leftMargin
            val top = paddingTop + y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
    }
}
