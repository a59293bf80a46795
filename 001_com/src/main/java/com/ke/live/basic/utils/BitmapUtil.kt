/*
 * Renders views into bitmaps, either by measuring and laying out a view itself or by drawing an
 * already laid-out view at its current size with optional scaling. It also converts bitmaps to
 * grayscale and reports how much memory they use.
 */
package com.ke.live.basic.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import kotlin.jvm.JvmStatic

object BitmapUtil {

    /**
     * view转bitmap【推荐使用】
     */
    @JvmStatic
    fun convertViewToBitmap(view: View): Bitmap? {
        // UNSPECIFIED with size 0 lets the view choose its own desired size, and the same spec is
        // used for the height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, widthSpec)

        val width = view.measuredWidth
        val height = view.measuredHeight
        // Laying the view out at the origin fixes it at its measured size, so draw fills the whole
        // bitmap; this also changes the view's own layout.
        view.layout(0, 0, width, height)
        val bitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * view转bitmap
     */
    @Deprecated("已过时，不建议使用")
    @JvmStatic
    fun convertViewToBitmap2(view: View): Bitmap? {
        view.isDrawingCacheEnabled = true
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, widthSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val bitmap =
            Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false

        return bitmap
    }


    /**
     * view转bitmap【推荐】
     */
    @JvmStatic
    fun captureRenderedView(view: View): Bitmap? {
        // Uses the view's current width and height, so the view must already be laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * view转bitmap【推荐】
     * @param sx 宽度缩放比例
     * @param sy 高度缩放比例
     */
    @JvmStatic
    fun captureRenderedView(
        view: View,
        sx: Float = 1f,
        sy: Float = 1f,
        config: Bitmap.Config = Bitmap.Config.ARGB_8888
    ): Bitmap? {
        // Example: a 200x100 view with sx and sy of 0.5 gives a 100x50 bitmap, and toInt truncates
        // any fractional size.
        val bitmap = Bitmap.createBitmap(
            (view.width * sx).toInt(),
            (view.height * sy).toInt(),
            config
        )
        val canvas = Canvas(bitmap)
        canvas.save()
        // Scaling the canvas resizes the drawing to fit the scaled bitmap, and save and restore
        // bracket the transform.
        canvas.scale(sx, sy)
        view.draw(canvas)
        canvas.restore()
        return bitmap
    }

    /**
     * bitmap 转灰度
     */
    @JvmStatic
    fun convertBitmapToGray(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null

        // Keeps the source bitmap's config, falling back to ARGB_8888 when config is null.
        val bitmapGrey = Bitmap.createBitmap(
            bitmap.width, bitmap.height,
            bitmap.config ?: Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmapGrey)
        val paint = Paint()
        val colorMatrix = ColorMatrix()
        // Saturation 0 maps each pixel to its luminance, which gives grayscale and keeps alpha.
        colorMatrix.setSaturation(0f) //饱和度0
        val filter = ColorMatrixColorFilter(colorMatrix)
        paint.colorFilter = filter
        canvas.drawBitmap(bitmap, 0F, 0F, paint)

        return bitmapGrey
    }

    /**
     * 图片占用的内存（字节数）
     */
    @JvmStatic
    fun getBitmapSize(bitmap: Bitmap?): Int {
        // A null bitmap counts as 0 bytes.
        return bitmap?.allocationByteCount ?: 0
    }

    @JvmStatic
    fun getBitmapSizeDesc(bitmap: Bitmap?): String {
        return SizeUtil.getByteCountDesc(bitmap?.allocationByteCount ?: 0)
    }

}
