/*
 * Adds fixed gaps between the items of a linear RecyclerView and can paint a coloured band inside
 * those gaps. The setters only change fields that getItemOffsets and onDraw read on every layout
 * and draw pass, so new values apply from the next pass. Items inside the ignored counts at either
 * end of the adapter get no offset and no band. No band is drawn until setColor is called.
 */
package com.ke.live.presenter.tools

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * spacing is the gap between neighbouring items. The two flags decide whether the first counted
 * item gets startSpacing before it and the last one gets endSpacing after it.
 */
class LinearSpacingItemDecoration constructor(private val spacing: Int, private val enableStartSpacing:Boolean= false,private val enableEndSpacing:Boolean= false) : RecyclerView.ItemDecoration() {
    private var orientation: Int = LinearLayoutManager.VERTICAL
    private var startSpacing: Int = spacing
    private var endSpacing: Int = spacing
    /**
     * These are how many adapter items at the front and back are skipped entirely.
     */
    private var startIgnore = 0
    private var endIgnore = 0

    /**
     * This stays null until setColor runs, and onDraw draws nothing while it is null.
     */
    private var paint: Paint? = null

    fun setStartAndEnd(start: Int, end: Int) {
        this.startSpacing = start
        this.endSpacing = end
    }

    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }

    fun setIgnoreCount(start: Int, end: Int) {
        this.startIgnore = start
        this.endIgnore = end
    }

    fun setColor(@ColorInt color: Int) {
        this.paint = Paint()
        paint!!.isAntiAlias = true
        paint!!.color = color
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewPosition = parent.getChildAdapterPosition(view)
        // For example, with startIgnore 2, positions 0 and 1 return here with an empty rect. A
        // view with no adapter position (-1) also returns here.
        if (viewPosition <= startIgnore - 1) {
            return
        }

        val viewCount = parent.adapter!!.itemCount
        // For example, with 10 items and endIgnore 1, position 9 gives 10 >= 10, so the last item
        // gets no offset.
        if (viewPosition + endIgnore >= viewCount) {
            return
        }

        // point counts from the first item that is not ignored. Point 0 takes startSpacing and
        // every later item takes spacing as its leading gap.
        val point = viewPosition - startIgnore


        if (orientation == LinearLayoutManager.VERTICAL) {
            if (enableStartSpacing || point > 0) {
                // Only the leading edge of each item gets a gap, so a gap between two items is
                // never doubled.
                outRect.top = if (point == 0) startSpacing else spacing
            }

            // Only the last item that is not ignored gets endSpacing below it.
            if (enableEndSpacing && viewPosition + endIgnore == viewCount - 1) {
                outRect.bottom = endSpacing
            }
        } else {
            if (enableStartSpacing || point > 0) {
                outRect.left = if (point == 0) startSpacing else spacing
            }

            if (enableEndSpacing && viewPosition + endIgnore == viewCount - 1) {
                outRect.right = endSpacing
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint == null){
            return
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            if (position <= startIgnore - 1) {
                continue
            }

            val viewCount = parent.adapter!!.itemCount
            if (position + endIgnore >= viewCount) {
                continue
            }

            val point = position - startIgnore
            if (point == 0 && !enableStartSpacing) {
                continue
            }
            val gap = if (point == 0) startSpacing else spacing

            if (orientation == LinearLayoutManager.VERTICAL) {
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                // The band fills the leading gap above each view's top, which is the area the top
                // offset reserved, across the parent's width minus its padding.
                val top = view.top - gap
                val bottom = view.top

                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint!!)
            } else {
                val top = parent.paddingTop
                val bottom = parent.height - parent.paddingBottom
                val left = view.left - gap
                val right = view.left

                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint!!)
            }
        }
    }
}
