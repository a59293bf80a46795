/*
 * Shows a short text tip in a thin, undimmed window pinned to the top of the screen, below the
 * status bar. The layout and width follow the orientation at the moment they are read. The window
 * lets touches outside it reach whatever lies underneath.
 */
package com.ke.common.live.dialog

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
 * 顶部Tips提示
 */
class TopToastDialog(private val content: String) : BaseDialog<TopToastDialog.TopToastDialogHandler>() {

    override fun getLayoutRes(): Int {
        // Orientation is checked each time the layout is requested, choosing the landscape or
        // portrait variant.
        return if (UIUtils.isLandscape()) R.layout.common_live_top_toast_dialog_layout_h else R.layout.common_live_top_toast_dialog_layout_v
    }

    override fun createHandler(): TopToastDialogHandler {
        return TopToastDialogHandler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 让弹窗外的触摸事件继续传递给下层窗口
        dialog?.window?.run {
            this.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            // Outside touches are also reported to this window as ACTION_OUTSIDE events while they
            // still pass through.
            this.setFlags(
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            )
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun bindView(contentView: View?) {
        // A null view leaves the content unset rather than failing.
        if (contentView != null) {
            contentView.findViewById<TextView>(R.id.content)?.text = content
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class TopToastDialogHandler : BaseDialogHandler() {
        override fun isLandscape(): Boolean {
            return UIUtils.isLandscape()
        }

        override fun getDialogTheme(): Int {
            return R.style.CommonLiveDefaultDialogStyle_Top
        }

        /**
         * In landscape the tip is 375 scaled by UIUtils.getPixel wide; in portrait it spans the
         * full width.
         */
        override fun getWidth(): Int {
            return if (UIUtils.isLandscape()) UIUtils.getPixel(375f) else WindowManager.LayoutParams.MATCH_PARENT
        }

        override fun getHeight(): Int {
            return UIUtils.getPixel(44f)
        }

        /**
         * Combined with top gravity, this offset places the tip just under the status bar.
         */
        override fun getY(): Int {
            return StatusBarUtil.getStatusBarHeight()
        }

        override fun getDimAmount(): Float {
            return 0f
        }

        override fun isOutCancelable(): Boolean {
            return false
        }

        override fun getGravity(): Int {
            return Gravity.TOP
        }
    }
}
