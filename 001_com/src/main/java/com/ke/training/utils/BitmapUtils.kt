/*
 * Renders a measured View into a new ARGB_8888 bitmap of the requested size, stretched to fit, and
 * can draw that over a background bitmap scaled to the same size.
 */
package com.ke.training.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * @param view 渲染的View
 * @param targetWidthInPx 图片宽，像素
 * @param targetHeightInPx 图片高，像素
 * @param bottomBitmap 需要底图，如果不为空则与底图融合
 */
fun createBitmapFromView(view: View, targetWidthInPx: Int, targetHeightInPx: Int, bottomBitmap: Bitmap? = null): Bitmap? {
    // A zero size here would divide by zero in the scale factors below, so the view must be
    // measured before this call.
    if (view.measuredWidth <= 0 || view.measuredHeight <= 0 || targetWidthInPx <= 0 || targetHeightInPx <= 0) {
        return null
    }
    // 将view绘制到bitmap上
    val bitmap = Bitmap.createBitmap(targetWidthInPx, targetHeightInPx, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val matrix = canvas.matrix
    // Each axis is scaled on its own, so aspect ratio is not kept: for example, a 540x300 view
    // drawn into 1080x900 scales by 2 and 3.
    matrix.setScale(targetWidthInPx.toFloat() / view.measuredWidth, targetHeightInPx.toFloat() / view.measuredHeight)
    canvas.setMatrix(matrix)
    view.draw(canvas)
    if (bottomBitmap == null) {
        return bitmap
    }
    // 融合底图
    val coverBitmap = Bitmap.createBitmap(targetWidthInPx, targetHeightInPx, Bitmap.Config.ARGB_8888)
    val coverCanvas = Canvas(coverBitmap)
    val coverMatrix = coverCanvas.matrix
    coverMatrix.setScale(targetWidthInPx.toFloat() / bottomBitmap.width, targetHeightInPx.toFloat() / bottomBitmap.height)
    coverCanvas.drawBitmap(bottomBitmap, coverMatrix, null)
    // The view bitmap is drawn last, so it covers the background wherever it is opaque.
    coverCanvas.drawBitmap(bitmap, 0f, 0f, null)
    return coverBitmap
}
