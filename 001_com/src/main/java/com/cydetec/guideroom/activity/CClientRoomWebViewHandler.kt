/*
 * Sizes and positions a dimmed web view dialog pinned near the top of the screen, with inset sides
 * and a caller-set height. When the dialog closes, it runs the base handler's dismiss logic and
 * then the optional listener.
 */
package com.cydetec.guideroom.activity

import android.view.Gravity
import com.ke.live.showing.widget.webview.WebViewDialog
import com.cydetec.guideroom.utils.DensityUtil

class CClientRoomWebViewHandler(private val dismissListener: (() -> Unit)?, private val height: Float) : WebViewDialog.WebViewHandler() {
    override fun getHeight(): Int {
        return DensityUtil.dip2px(this.height)
    }

    override fun getDimAmount(): Float {
        return 0.6F
    }

    override fun getWidth(): Int {
        // The width is the screen width minus a 16 converted from dp on each side, leaving the
        // dialog centred with equal margins.
        return DensityUtil.getScreenWidth() - DensityUtil.dip2px(16f) * 2
    }

    override fun getY(): Int {
        return DensityUtil.dip2px(112f)
    }

    override fun onDialogDismiss() {
        super.onDialogDismiss()
        dismissListener?.invoke()
    }

    override fun getGravity(): Int {
        return Gravity.TOP
    }
}
