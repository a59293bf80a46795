/*
 * Stateless view helpers that are used independently: they debounce clicks by briefly disabling a
 * view, clip a view to rounded corners, detect the navigation bar and read its height, draw a view
 * into a scaled bitmap that can sit over a background bitmap, and load images through Glide at
 * sizes taken from dimension resources. The navigation-bar helpers form a chain:
 * getBackButtonHight asks hasNavBar, which combines a framework boolean resource with a system
 * property that navBarOverride reads by reflection.
 */
package com.prirevio.video.publisher.utils

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewOutlineProvider
import android.widget.ImageView

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.cydetec.ljlog.protocol.KeLog

import kotlin.math.min

object  ViewUtils{
    /**
     * Default debounce window in milliseconds, used by the one-argument checkQuickClick.
     */
    private const val DEFAULT_BTN_INTERVAL = 500
    /**
     * 防重复点击，使用默认的时间间隔
     */
    fun checkQuickClick(view: View) {
        checkQuickClick(view, DEFAULT_BTN_INTERVAL)
    }

    /**
     * 防重复点击，自定义重复点击的时间间隔
     */
    fun checkQuickClick(view: View, time: Int) {
        // Disables the view at once and re-enables it after time milliseconds through the view's
        // own message queue, so taps inside that window are ignored; with the default, a tap at 0
        // ms blocks taps until 500 ms.
        switchClickState(false, view)
        view.postDelayed({ switchClickState(true, view) }, time.toLong())
    }

    /**
     * 设置点击状态
     */
    fun switchClickState(isEnable: Boolean, view: View) {
        view.isEnabled = isEnable
        view.isClickable = isEnable
    }

    /**
     * 给view 设置圆角
     */
    fun configViewOutlineProvider(
        view: View?,
        radius: Float
    ) {
        if (view != null) {
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(
                    view: View,
                    outline: Outline
                ) {
                    // The outline is computed from the view's current size each time it is
                    // requested; radius is in dp and is truncated to an Int before conversion, so
                    // 8.5 behaves like 8.
                    outline.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        UIUtils.dp2px(view.context, radius.toInt()).toFloat()
                    )
                }
            }
        }
        if (view != null) {
            // Clips the view's drawing to the rounded rectangle, not only its shadow.
            view.clipToOutline = true
        }
    }

    /**
     * 获取返回按钮的高度
     */
    fun getBackButtonHight(context: Context): Int {
        // Stays 0 when hasNavBar is false or the framework dimen is missing.
        var result = 0
        if (hasNavBar(context)) {
            val res = context.resources
            val resourceId =
                res.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId)
            }
        }
        return result
    }

    /**
     * 是否存在NavigationBar
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    fun hasNavBar(context: Context): Boolean {
        val res = context.resources
        val resourceId =
            res.getIdentifier("config_showNavigationBar", "bool", "android")
        if (resourceId != 0) {
            // The framework boolean is the default; the property can force it, with "1" giving
            // false and "0" giving true, while null or any other value keeps the resource value.
            var hasNav = res.getBoolean(resourceId)
            val sNavBarOverride = navBarOverride
            if ("1" == sNavBarOverride) {
                hasNav = false
            } else if ("0" == sNavBarOverride) {
                hasNav = true
            }
            return hasNav
        } else {
            // Without the framework resource, a navigation bar is assumed whenever the device
            // reports no permanent menu key.
            return !ViewConfiguration.get(context).hasPermanentMenuKey()
        }
    }

    private val navBarOverride: String?
        private get() {
            var sNavBarOverride: String? = null
            // Any failure in the reflective read is logged and leaves the result null, which
            // hasNavBar treats as no override.
            try {
                val c =
                    Class.forName("android.os.SystemProperties")
                val m = c.getDeclaredMethod(
                    "get",
                    String::class.java
                )
                m.isAccessible = true
                sNavBarOverride =
                    m.invoke(null, "qemu.hw.mainkeys") as String
            } catch (e: Throwable) {
                KeLog.release(e)
            }
            return sNavBarOverride
        }

    fun createBitmapFromView(
        view: View,
        targetWidthInPx: Int,
        targetHeightInPx: Int,
        bottomBitmap: Bitmap? = null
    ): Bitmap? {
        // Returns null unless the view has been measured and both target sizes are positive.
        if (view.measuredWidth > 0 && view.measuredHeight > 0 && targetWidthInPx > 0 && targetHeightInPx > 0) {
            val topBitmap = Bitmap.createBitmap(
                targetWidthInPx,
                targetHeightInPx,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(topBitmap)
            val matrix: Matrix = canvas.matrix
            // Maps the measured size onto the target; for example, a 200x100 view drawn into
            // 400x300 uses factors 2.0 and 3.0.
            matrix.setScale(
                targetWidthInPx.toFloat() / view.measuredWidth,
                targetHeightInPx.toFloat() / view.measuredHeight
            )
            canvas.setMatrix(matrix)
            view.draw(canvas)
            if (bottomBitmap == null) {
                return topBitmap
            } else {
                val newBitmap = Bitmap.createBitmap(
                    targetWidthInPx,
                    targetHeightInPx,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(newBitmap)
                // The background is stretched to fill the target by itself, and the view rendering
                // is then drawn on top at the origin, so the view covers the background.
                canvas.matrix.apply {
                    setScale(
                        targetWidthInPx.toFloat() / bottomBitmap.width,
                        targetHeightInPx.toFloat() / bottomBitmap.height
                    )
                }.let {
                    canvas.drawBitmap(bottomBitmap, it, null)
                }
                canvas.drawBitmap(topBitmap, 0f, 0f, null)
                return newBitmap

            }
        }
        return null
    }

    @JvmStatic
    fun loadCircleImage(context: Context, avatarUrl: String?, imageView: ImageView, @DimenRes widthResId: Int, @DimenRes heightResId: Int, @DrawableRes dafaultResId: Int){
        // Uses the same drawable as both placeholder and error image, and crops the result to a
        // circle.
        loadTransformResizeDimen(context,avatarUrl, CircleCrop(),dafaultResId,dafaultResId,imageView,widthResId,heightResId
        )
    }
    fun loadTransformResizeDimen(
        context: Context,
        path: String?,
        transformation: Transformation<Bitmap>,
        @DrawableRes placeholderResId: Int,
        @DrawableRes errorResId: Int,
        target: ImageView,
        @DimenRes widthResId: Int,
        @DimenRes heightResId: Int
    ) {
        val width = context.resources.getDimension(widthResId).toInt()
        val height = context.resources.getDimension(heightResId).toInt()
        // For example, 120 by 80 px gives w=80 and h=80; width differs from 80, so w becomes
        // SIZE_ORIGINAL and the request is override(SIZE_ORIGINAL, 80).
        var w = min(width, height)
        var h = w
        // constrain only the smaller dimension, the other one keeps its original size
        if (width != w) {
            w = com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
        } else {
            h = com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
        }
        // Fetches the placeholder and error drawables through UIUtils and applies the given
        // transformation with the override size computed above.
        Glide.with(context)
            .load(path)
            .apply(
                RequestOptions.centerInsideTransform()
                .error(UIUtils.getDrawable(context, errorResId))
                .placeholder(UIUtils.getDrawable(context, placeholderResId))
                    .transform(transformation)
                .override(w, h)
            ).into(target)
    }

}
