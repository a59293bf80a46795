/*
 * Lets a scanner screen supply its own views; each provider may return null.
 */
package com.cydetec.common.qrcode.core.view

import android.view.View

interface FreeInterface {

    fun provideScanBarView(): ScanBarCallBack?

    fun provideLightView(): ScanLightViewCallBack?

    fun provideLocView(): ScanLocViewCallBack?

    fun provideParseRectView(): View?

    fun provideMaskView(): View?
}
