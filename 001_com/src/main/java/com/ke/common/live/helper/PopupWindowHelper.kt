/*
 * Builds and shows PopupWindows from state held in one shared singleton. Callers chain the config
 * methods, call build to inflate and measure the layout, then pass the window to showAsDropDown or
 * showAtLocation. Both show methods schedule an optional timed dismiss. The config values persist
 * between uses, so a later build reuses whatever an earlier caller set unless it is configured
 * again. Every public method first asks PatchProxy and returns its result instead when the call is
 * supported.
 */
package com.ke.common.live.helper

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.ke.common.live.R
import com.ke.live.basic.utils.MainThreadHandler
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object PopupWindowHelper {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Set by build from the content's measured size and 0 before the first build, so callers can
     * size offsets, e.g. yOff = -(anchor height + popupHeight) to show above the anchor.
     */
    var popupWidth = 0

    var popupHeight = 0

    /**
     * Must be set through configLayoutId before build, because build inflates this id.
     */
    private var layoutId = 0

    private var animationStyle = R.style.CommonLivePopupWindowDefaultStyle

    /**
     * Any value of 0 or less turns off the timed dismiss; -1 is the default.
     */
    private var dismissTime: Long = -1

    /**
     * Written into the tv_content view on build, so it must be configured before build to take
     * effect.
     */
    private var text = ""

    /**
     * Each config method returns the same object so calls can be chained, as in
     * configLayoutId(id).configDismissTime(3000).build(ctx).
     */
    fun configLayoutId(layoutId: Int): PopupWindowHelper {
        this.layoutId = layoutId
        return this
    }

    fun configStyle(animationStyle: Int): PopupWindowHelper {
        this.animationStyle = animationStyle
        return this
    }

    fun configDismissTime(time: Long): PopupWindowHelper {
        dismissTime = time
        return this
    }

    fun configContent(text: String): PopupWindowHelper {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(text), this, changeQuickRedirect, false, 10377, arrayOf(
                String::class.java
            ), PopupWindowHelper::class.java
        )
        if (patchProxyResult.isSupported) return patchProxyResult.result as PopupWindowHelper
        this.text = text
        return this
    }

    /**
     * Anchors the window below view, shifted by xOff and yOff and aligned by gravity, then starts
     * the dismiss timer and returns the same window.
     */
    fun showAsDropDown(window: PopupWindow, view: View, gravity: Int = Gravity.START or Gravity.TOP, xOff: Int = 0, yOff: Int = 0): PopupWindow {
        val patchProxyResult = PatchProxy.proxy(
                arrayOf<Any>(
                    window,
                    view,
                    Integer.valueOf(gravity),
                    Integer.valueOf(xOff),
                    Integer.valueOf(yOff)
                ),
                this,
                changeQuickRedirect,
                false,
                10378,
                arrayOf<Class<*>>(
                    PopupWindow::class.java,
                    View::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE
                ),
                PopupWindow::class.java
            )
        if (patchProxyResult.isSupported) return patchProxyResult.result as PopupWindow
        // The return inside let leaves the whole function, so the shown window is the result.
        window.let {
            it.showAsDropDown(view, xOff, yOff, gravity)
            delayCancel(it)
            return it
        }
    }

    /**
     * Places the window at x, y in the window that holds view, aligned by gravity, then starts the
     * dismiss timer.
     */
    fun showAtLocation(window: PopupWindow, view: View, gravity: Int = Gravity.START or Gravity.TOP, x: Int = 0, y: Int = 0): PopupWindow {
        val patchProxyResult = PatchProxy.proxy(
                arrayOf<Any>(
                    window,
                    view,
                    Integer.valueOf(gravity),
                    Integer.valueOf(x),
                    Integer.valueOf(y)
                ),
                this,
                changeQuickRedirect,
                false,
                10379,
                arrayOf<Class<*>>(
                    PopupWindow::class.java,
                    View::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE
                ),
                PopupWindow::class.java
            )
        if (patchProxyResult.isSupported) return patchProxyResult.result as PopupWindow
        window.let {
            it.showAtLocation(view, gravity, x, y)
            delayCancel(it)
            return it
        }
    }

    /**
     * Each call makes a new window from the current config and overwrites popupWidth and
     * popupHeight.
     */
    fun build(context: Context): PopupWindow {
        val patchProxyResult = PatchProxy.proxy(
                arrayOf<Any>(
                    context
                ), this, changeQuickRedirect, false, 10380, arrayOf(
                    Context::class.java
                ), PopupWindow::class.java
            )
        if (patchProxyResult.isSupported) return patchProxyResult.result as PopupWindow
        // Inflating without a parent means layout params set on the layout's root view are not
        // applied.
        val contentView = LayoutInflater.from(context).inflate(layoutId, null)
        val popupWindow = PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        popupWindow.animationStyle = animationStyle
        // Measuring with no size limit gives the content's natural size before the window is
        // shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popupHeight = contentView.measuredHeight
        popupWidth = contentView.measuredWidth
        // A close button is optional; when the layout has iv_close, tapping it dismisses this
        // window.
        if (contentView.findViewById<View>(R.id.iv_close) != null) {
            contentView.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
                if (PatchProxy.proxy(
                        arrayOf(popupWindow, it),
                        null,
                        changeQuickRedirect,
                        true,
                        10382,
                        arrayOf<Class<*>>(
                            PopupWindow::class.java,
                            View::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) return@setOnClickListener
                // Checking isShowing keeps a tap on an already dismissed window from calling
                // dismiss again.
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
            }
        }
        // A layout without tv_content ignores the configured text.
        if (contentView.findViewById<View>(R.id.tv_content) != null) {
            contentView.findViewById<TextView>(R.id.tv_content)?.text = text
        }
        return popupWindow
    }

    /**
     * With dismissTime 3000, the window is closed 3 seconds after it is shown if it is still
     * showing then. Each show call schedules its own timer.
     */
    private fun delayCancel(popupWindow: PopupWindow) {
        if (PatchProxy.proxy(
                arrayOf(
                    popupWindow
                ), this, changeQuickRedirect, false, 10381, arrayOf(
                    PopupWindow::class.java
                ), Void.TYPE
            ).isSupported
        ) return
        if (dismissTime > 0) {
            MainThreadHandler.postDelayed({
                if (PatchProxy.proxy(
                        arrayOf<Any>(
                            popupWindow
                        ),
                        null,
                        changeQuickRedirect,
                        true,
                        10383,
                        arrayOf<Class<*>>(
                            PopupWindow::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) return@postDelayed
                // The window may already be closed by the user or by the close button, so dismiss
                // runs only while it is showing.
                if (popupWindow.isShowing) popupWindow.dismiss()
            }, dismissTime)
        }
    }
}
