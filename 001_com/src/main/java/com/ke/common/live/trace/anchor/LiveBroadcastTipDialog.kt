/*
 * Top-anchored tip bar that shows a text and does not block the screen beneath it. The inner
 * handler decides window placement: width depends on orientation, the height is fixed, and the bar
 * sits just under the status bar with no dimming. onCreateView changes window flags before
 * inflation, and bindView fills in the text.
 */
package com.ke.common.live.trace.anchor

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.ke.common.live.R
import com.ke.common.live.utils.StatusBarUtil
import com.ke.live.basic.utils.UIUtils
import com.ke.live.compose.dialog.BaseDialog
import com.ke.live.compose.dialog.BaseDialogHandler

/**
 * content may be null, in which case the tag view shows no text.
 */
class LiveBroadcastTipDialog constructor(private val content: String?): BaseDialog<LiveBroadcastTipDialog.LiveBroadcastHandler>() {

    /**
     * This is an inner class so it is created per dialog instance through createHandler.
     */
    inner class LiveBroadcastHandler : BaseDialogHandler() {

        override fun isLandscape(): Boolean {
            return UIUtils.isLandscape()
        }

        override fun getDialogTheme(): Int {
            return R.style.CommonLiveDefaultDialogStyle_Top
        }

        /**
         * In landscape, 375 is converted through UIUtils.getPixel to give a fixed-width bar. In
         * portrait the bar spans the full width.
         */
        override fun getWidth(): Int {
            return if (UIUtils.isLandscape()) {
                UIUtils.getPixel(375.0f)
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        override fun getHeight(): Int {
            return UIUtils.getPixel(54.0f)
        }

        /**
         * Offsetting by the status bar height keeps the bar below the status bar when gravity is
         * top.
         */
        override fun getY(): Int {
            return StatusBarUtil.getStatusBarHeight()
        }

        /**
         * A value of 0 means the content behind the tip is not darkened.
         */
        override fun getDimAmount(): Float {
            return 0.0f
        }

        override fun getGravity(): Int {
            return Gravity.TOP
        }

        /**
         * Touches outside the tip do not close it; combined with the window flags, they reach the
         * screen below instead.
         */
        override fun isOutCancelable(): Boolean {
            return false
        }
    }

    /**
     * Orientation is read each time the layout is requested, so landscape and portrait use
     * separate layouts.
     */
    override fun getLayoutRes(): Int {
        return if (UIUtils.isLandscape()) {
            R.layout.common_live_broadcast_tag_layout_h
        } else {
            R.layout.common_live_broadcast_tag_layout_v
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Let touches outside the tip pass through to the window below
        dialog?.window?.let {
            it.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            // This flag lets the window also receive an outside-touch event when a tap lands
            // outside it.
            it.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun bindView(contentView: View?) {
        // If the tag view is missing, the call does nothing.
        contentView?.findViewById<TextView>(R.id.anchor_broadcast_tag)?.let {
            it.text = content
        }
    }

    override fun createHandler(): LiveBroadcastHandler {
        return LiveBroadcastHandler()
    }

}
