/*
 * The result arrives later as a non-null Bitmap through callback, not as a return value.
 */
package com.ke.training.activity

import android.graphics.Bitmap

/**
 * 异步：获取悬浮窗需要的截图
 */
interface IFloatingWindowBitmapAsyn {
    fun getBitmap(targetWidthInPx: Int, targetHeightInPx: Int, callback: (Bitmap) -> Unit)
}
