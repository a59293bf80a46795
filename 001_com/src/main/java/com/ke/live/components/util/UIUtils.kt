/*
 * Static pixel helpers: converts dp to px, scales a bitmap to exact target dimensions, and
 * replaces a view's layout params with fixed size and margins.
 */
package com.ke.live.components.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import android.widget.RelativeLayout

class UIUtils {
    companion object {
        /**
         * dp to pixel
         */
        fun dp2px(context: Context, dpVal: Int): Int {
            // Adding 0.5 before truncation rounds to the nearest pixel. For example, 10 dp at
            // density 2.75 gives 27.5 + 0.5 = 28 px.
            return (dpVal * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        fun resizeBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
            val width = bm.width
            val height = bm.height
            val matrix = Matrix()
            // The width and height factors are independent, so the aspect ratio changes unless the
            // target keeps it.
            val scaleWidth = (newWidth * 1.0 / width).toFloat()
            val scaleHeight = (newHeight * 1.0 / height).toFloat()
            matrix.postScale(scaleWidth, scaleHeight)
            return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
        }

        fun setViewMargin(view: View, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int) {
            // New RelativeLayout params replace the old ones entirely, so any rules the view's
            // previous params held are lost.
            val lp = RelativeLayout.LayoutParams(width, height)
            lp.setMargins(left, top, right, bottom)
            view.layoutParams = lp
        }
    }
}
