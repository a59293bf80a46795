/*
 * Supplies the SurfaceView and Activity that an ICamera implementation works with.
 */
package com.cydetec.media.base.camera

import android.app.Activity
import android.view.SurfaceView

interface ICameraView {
    val surfaceView: SurfaceView

    val activity: Activity
}
