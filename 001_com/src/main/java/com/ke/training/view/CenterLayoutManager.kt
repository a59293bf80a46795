/*
 * A LinearLayoutManager, vertical by default, whose smooth scrolls end with the target item
 * centred. smoothScrollToPosition starts a CenterSmoothScroller aimed at the requested position,
 * and that scroller sets both the final offset and the speed.
 */
package com.ke.training.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 平滑滚动时使目标项居中显示的LayoutManager
 */
@Keep
class CenterLayoutManager(
    val context: Context, orientation: Int = VERTICAL, reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int
    ) {
        val linearSmoothScroller = CenterSmoothScroller(context).apply {
            targetPosition = position
        }
        this.startSmoothScroll(linearSmoothScroller)
    }


    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * This returns the distance from the view's centre to the box's centre. For a box of
         * 0..1000 and a view of 100..300, it gives 500 - 200 = 300 pixels, and snapPreference is
         * ignored.
         */
        override fun calculateDtToFit(
            viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int
        ): Int {
            // 使目标View居中显示
            return boxStart + (boxEnd - boxStart) / 2 - ((viewStart + (viewEnd - viewStart) / 2))
        }

        //单位像素滑动的时间，1/displayMetrics.density
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // At density 2 this gives 0.5 ms per pixel.
            return 1 / displayMetrics.density
        }
    }
}
