/*
 * Configures a WebViewDialog as a white, full-width sheet anchored to the bottom of the screen,
 * and calls an optional listener after the base dismiss handling.
 */
package com.ke.live.showing.widget.webview

import android.view.Gravity
import com.cydetec.guideroom.R
import com.cydetec.guideroom.utils.DensityUtil

class BottomWebViewHandler(private val dismissListener: (() -> Unit)? = null) :
    WebViewDialog.WebViewHandler() {

    override fun getWidth(): Int {
        return DensityUtil.getScreenWidth()
    }

    override fun getHeight(): Int {
        // Integer arithmetic: a 2000 px screen height gives 2000 * 3 / 5 = 1200 px.
        return DensityUtil.getScreenHeight() * 3 / 5
    }

    override fun getBackgroundColorResId(): Int {
        return R.color.white
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onDialogDismiss() {
        super.onDialogDismiss()
        dismissListener?.invoke()
    }
}
