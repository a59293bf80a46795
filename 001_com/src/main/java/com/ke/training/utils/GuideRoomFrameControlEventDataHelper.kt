/*
 * Converts between the translation of a 16:9 image region and its center point, expressed as
 * fractions of a taller zoom area. Both are sized from the screen width that is read when the
 * object is first used. The two convert functions are inverses of each other for the same scale.
 */
package com.ke.training.utils

import android.graphics.PointF

object GuideRoomFrameControlEventDataHelper {

    /**
     * 图片区域宽度
     */
    private var imageWidthInPx = DensityUtil.getScreenWidth().toFloat()

    /**
     * 图片区域高度
     */
    private var imageHeightInPx = imageWidthInPx / 16 * 9

    private var zoomAreaWidth = DensityUtil.getScreenWidth().toFloat()

    /**
     * 缩放区域高度，16:9
     */
    var zoomAreaHeight = zoomAreaWidth * 16 / 9
        private set

    /**
     * Initial vertical pivot as a fraction of the zoom area height
     */
    val originPivotY: Float
        get() = (DensityUtil.getMarginTopDensityFixed() + imageHeightInPx / 2) / zoomAreaHeight

    /**
     * Converts a translation of the scaled image into its center pivot, as fractions of the zoom area
     */
    fun convertTransToImagePivotPercent(trans: PointF, scale: Float): PointF {
        val pivot = PointF()
        val scaledWidth = imageWidthInPx * scale
        val scaledHeight = scale * imageHeightInPx
        // With a 1080px width, the zoom area is 1080x1920 and the image is 1080x607.5, so trans
        // (0,0) at scale 1 gives pivot (0.5, 303.75/1920 ≈ 0.158).
        pivot.x = (trans.x + scaledWidth / 2) / zoomAreaWidth
        pivot.y = (trans.y + scaledHeight / 2) / zoomAreaHeight
        return pivot
    }

    /**
     * Converts a center pivot, as fractions of the zoom area, back into a translation of the scaled image
     */
    fun convertImagePivotPercentToTrans(pivotPercentX: Float, pivotPercentY: Float, scale: Float): PointF {
        val trans = PointF()
        val scaledWidth = imageWidthInPx * scale
        val scaledHeight = scale * imageHeightInPx
        trans.x = pivotPercentX * zoomAreaWidth - scaledWidth / 2
        trans.y = pivotPercentY * zoomAreaHeight - scaledHeight / 2
        return trans
    }
}
