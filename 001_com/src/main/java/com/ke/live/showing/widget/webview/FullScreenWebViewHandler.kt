/*
 * Sizes a WebViewDialog to the full screen width and the height below the status bar, centred on
 * white with no close button, and calls an optional listener after the base dismiss handling.
 */
package com.ke.live.showing.widget.webview

import android.view.Gravity
import com.cydetec.guideroom.R
import com.cydetec.guideroom.utils.DensityUtil
import com.cydetec.guideroom.utils.UIUtils

class FullScreenWebViewHandler(private val dismissListener: (() -> Unit)? = null) : WebViewDialog.WebViewHandler() {

    override fun getWidth(): Int {
        return DensityUtil.getScreenWidth()
    }

    override fun getHeight(): Int {
       // Without a context the status bar height cannot be read, so the whole screen height is
       // used.
       return if (UIUtils.getContext() == null) {
           DensityUtil.getScreenHeight()
        } else {
           DensityUtil.getScreenHeight() - UIUtils.getStatusBarHeight(UIUtils.getContext())
        }
    }

    override fun showCloseBtn(): Boolean {
        return false
    }

    override fun getBackgroundColorResId(): Int {
        return R.color.white
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onDialogDismiss() {
        super.onDialogDismiss()
        dismissListener?.invoke()
    }
}
