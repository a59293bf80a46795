/*
 * Screen, drawable and bitmap helpers. Screen sizes come from the resources of the context stored
 * in BKVideoPublisherInitializer, so that context must be set before getPortWidth is used.
 */
package com.prirevio.video.publisher.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.prirevio.video.publisher.BKVideoPublisherInitializer

import kotlin.jvm.JvmStatic

object UIUtils {

    private val resources: Resources
        get() {
            // The !! throws if the initializer has no context yet.
            return BKVideoPublisherInitializer.getInstance().mContext!!.resources
        }

    @JvmStatic
    fun getPortWidth(): Int {
        // The smaller of the two sides gives the portrait width in either orientation: 1080x2340
        // and 2340x1080 both give 1080.
        return getScreenWidth().coerceAtMost(getScreenHeight())
    }

    private fun getScreenHeight(): Int {
        val resources = resources
        return resources.displayMetrics.heightPixels
    }

    private fun getScreenWidth(): Int {
        val resources = resources
        return resources.displayMetrics.widthPixels
    }

    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? {
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    @JvmStatic
    fun dp2px(context: Context, dpVal: Int): Int {
        // Adding 0.5f before the truncating toInt rounds to the nearest pixel: at density 2.75, 16
        // dp gives 44.0 + 0.5, which truncates to 44.
        return (dpVal * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun resizeBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width = bm.width
        val height = bm.height
        val matrix = Matrix()
        // The scale is worked out for each axis, so the aspect ratio is not kept: resizing 200x100
        // to 100x100 scales x by 0.5 and y by 1.0.
        matrix.postScale((newWidth * 1.0 / width).toFloat(), (newHeight * 1.0 / height).toFloat())
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }

    @JvmStatic
    fun setViewMargin(view: View, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int) {
        // Replaces any existing layout params with new RelativeLayout params, so the given width,
        // height and margins apply only when the parent is a RelativeLayout.
        val params = RelativeLayout.LayoutParams(width, height)
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }

    fun bitmap2Drawable(bitmap: Bitmap?): Drawable {
        return BitmapDrawable(bitmap)
    }
}
