/*
 * Hands back a bitmap of the requested pixel size through a callback instead of returning it.
 */
package com.cydetec.guideroom.activity

import android.graphics.Bitmap

interface IFloatingWindowBitmapAsyn {
    fun getBitmap(targetWidthInPx: Int, targetHeightInPx: Int, callback: (Bitmap)->Unit)
}
