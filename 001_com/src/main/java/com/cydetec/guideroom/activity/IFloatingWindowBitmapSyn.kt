/*
 * Returns a bitmap of the requested pixel size directly, or null.
 */
package com.cydetec.guideroom.activity

import android.graphics.Bitmap

interface IFloatingWindowBitmapSyn {
    fun getBitmap(targetWidthInPx: Int, targetHeightInPx: Int): Bitmap?
}
