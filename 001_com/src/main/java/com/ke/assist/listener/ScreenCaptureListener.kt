/*
 * Callbacks reporting a screen capture's start, errors with code and message, captured bitmaps,
 * and stop with a video path.
 */
package com.ke.assist.listener

import android.graphics.Bitmap

interface ScreenCaptureListener {
    fun onScreenCaptureStarted()
    fun onScreenCaptureError(errorCode: Int, errorMsg: String?)
    fun onScreenCaptureBitmap(bitmap: Bitmap?)
    fun onScreenCaptureStopped(videoPath: String?)
}
