/*
 * Camera controller contract with lifecycle hooks named like an activity's, preview control,
 * picture capture through OnTakePicture, and front/back switching.
 */
package com.cydetec.media.base.camera

import android.graphics.Bitmap

/**
 * Because V is declared out, an ICamera of any view subtype can be used as an
 * ICamera<ICameraView>.
 */
interface ICamera<out V : ICameraView> {

    fun init()

    fun onStart()

    fun onStop()

    fun onResume()

    fun onPause()

    fun startPreview()

    fun stopPreview()

    fun takePicture(takePicture: OnTakePicture?)

    fun onDestroy()

    fun switchCamera()

    fun isBackCamera(): Boolean

    fun isFrontCamera(): Boolean

    fun canTakePicture(): Boolean

    /**
     * 拍照接口
     */
    interface OnTakePicture {

        /**
         * 拍照回调 bitmap
         *
         * @param bitmap
         */
        fun onPictureTaken(bitmap: Bitmap)


        fun getPicturePath(): String?
    }
}
