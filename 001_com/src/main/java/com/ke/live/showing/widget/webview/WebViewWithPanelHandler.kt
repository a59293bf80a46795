/*
 * Shows a WebViewDialog as an undimmed card near the top of the screen while a sliding-up panel is
 * collapsed, and re-expands the panel on dismiss. onShow records the panel state before it
 * collapses the panel, and onDialogDismiss reads that record, so the two must run in that order.
 */
package com.ke.live.showing.widget.webview

import android.view.Gravity
import com.cydetec.guideroom.utils.DensityUtil
import com.cydetec.guideroom.view.slidinguppanel.SlidingUpPanelLayout

class WebViewWithPanelHandler(
    private val slidingLayout: SlidingUpPanelLayout? = null,
    private val height: Float,
    private val dismissListener: (() -> Unit)? = null
) :
    WebViewDialog.WebViewHandler() {

    /**
     * Stays null until onShow runs, so a dismiss with no show before it never re-expands the
     * panel.
     */
    private var lastPanelState: SlidingUpPanelLayout.PanelState? = null

    override fun getHeight(): Int {
        return DensityUtil.dip2px(height)
    }

    override fun getWidth(): Int {
        // Leaves a 16dp margin on each side.
        return DensityUtil.getScreenWidth() - DensityUtil.dip2px(16f) * 2
    }

    override fun getY(): Int {
        return DensityUtil.dip2px(112f)
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getGravity(): Int {
        return Gravity.TOP
    }

    override fun onShow() {
        super.onShow()
        lastPanelState = slidingLayout?.panelState
        if (slidingLayout?.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingLayout?.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }
    }

    override fun onDialogDismiss() {
        super.onDialogDismiss()
        if (lastPanelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingLayout?.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        }
        dismissListener?.invoke()
    }
}
