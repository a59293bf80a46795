/*
 * Callers subclass this and receive the ready PanoramaView in onPrepared.
 */
package com.cydetec.common.vr.panorama

abstract class OnPreparedListener {
    /**
     * 全景视图准备完成回调
     */
    abstract fun onPrepared(panoramaView: PanoramaView)
}
