/*
 * Static helpers for screen size, dp-to-pixel conversion, bitmap scaling and RelativeLayout
 * margins.
 */
package com.ke.assist.feedback.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import android.widget.RelativeLayout
import android.content.res.Resources

class UIUtils {
    companion object {

        /**
         * Reads the system display metrics, which do not depend on any Context or window.
         */
        fun getScreenWidth(): Int {
            return Resources.getSystem().displayMetrics.widthPixels
        }

        fun getScreenHeight(): Int {
            return Resources.getSystem().displayMetrics.heightPixels
        }

        fun dp2px(context: Context, dpVal: Int): Int {
            // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75
            // gives 27.5 + 0.5, which truncates to 28 px.
            return (dpVal * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        fun resizeBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
            val width = bm.width
            val height = bm.height
            val matrix = Matrix()
            // Each factor is target size over source size, so scaling 200x100 to 100x100 gives 0.5
            // horizontally and 1.0 vertically.
            matrix.postScale(
                (newWidth * 1.0 / width).toFloat(),
                (newHeight * 1.0 / height).toFloat()
            )
            return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
        }

        fun setViewMargin(
            view: View,
            width: Int,
            height: Int,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
        ) {
            // Replaces the view's existing layout params entirely, so any alignment rules they
            // held are lost.
            val params = RelativeLayout.LayoutParams(width, height)
            params.setMargins(left, top, right, bottom)
            view.layoutParams = params
        }
    }
}
