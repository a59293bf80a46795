/*
 * Returns the bitmap directly, or null when none is produced.
 */
package com.ke.training.activity

import android.graphics.Bitmap

/**
 * 同步：获取悬浮窗需要的截图
 */
interface IFloatingWindowBitmapSyn {
    fun getBitmap(targetWidthInPx: Int, targetHeightInPx: Int): Bitmap?
}
