package com.ke.training.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Bottom margin (px) of the last row of a vertical list. */
class VerticalLastItemBottomMarginDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        if (count > 0 && parent.getChildAdapterPosition(view) == count - 1) {
            outRect.bottom = margin
        }
    }
}
