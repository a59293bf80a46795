/*
 * Converts a framed image's translate and scale into a pivot given as fractions of the container
 * size, and back again. For the same container and scale, the two functions are exact inverses.
 */
package com.ke.live.components.utils

import android.graphics.PointF

object FrameControlEventDataHelper {

    /**
     * 将相框图片缩放/位移操作参数转化为pivot%参数
     *
     * @param containerWidthInPx 相框容器宽度, 单位px
     * @param containerHeightInPx 相框容器高度, 单位px
     * @param trans translate的位移参数, 单位px, 映射到View坐标系
     * @param scale scale的缩放参数, 单位不限
     */
    fun convertTransToImagePivotPercent(containerWidthInPx: Int, containerHeightInPx: Int,
                                        trans: PointF, scale: Float): PointF {

        /** pivot = trans + scale * container / 2, 再除以容器尺寸得到百分比 */

        val outPivot = PointF()

        val containerWidth = containerWidthInPx.toFloat()
        val containerHeight = containerHeightInPx.toFloat()
        // Example: a 200x100 container with trans (10, 20) and scale 1.5 gives pivot (160, 95),
        // which is percent (0.8, 0.95).
        val pivotX = trans.x + scale * containerWidth / 2
        val pivotY = trans.y + scale * containerHeight / 2

        // A zero-size container makes the float division return Infinity or NaN instead of
        // throwing.
        outPivot.x = pivotX / containerWidth
        outPivot.y = pivotY / containerHeight

        return outPivot
    }

    /**
     * 将相框图片缩放/位移操作参数pivot%参数转化为trans
     *
     * @param containerWidthInPx 相框容器宽度, 单位px
     * @param containerHeightInPx 相框容器高度, 单位px
     *
     * @return 单位px, 映射到View坐标系
     */
    fun convertImagePivotPercentToTrans(containerWidthInPx: Int, containerHeightInPx: Int,
                                        pivotPercentX: Float, pivotPercentY: Float, scale: Float): PointF {
        // Reversing the example: 0.8 * 200 - 1.5 * 200 * 0.5 = 10.
        val transX = pivotPercentX * containerWidthInPx - scale * containerWidthInPx * 0.5f
        val transY = pivotPercentY * containerHeightInPx - scale * containerHeightInPx * 0.5f

        return PointF(transX, transY)
    }
}
