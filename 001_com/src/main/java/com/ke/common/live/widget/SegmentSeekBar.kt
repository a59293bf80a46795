/*
 * A seek bar that draws a dot at each given progress position and reports when a drag crosses one.
 * initSegment sets the max, the positions, the dot color and the radius. onDraw turns the
 * positions into x centers. onTouchEvent compares the finger's x against those centers, snaps
 * progress to the position and notifies the SegmentListener once per pass. Touch detection
 * therefore relies on at least one prior draw, and list indices line up across positions, centers
 * and flags.
 */
package com.ke.common.live.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatSeekBar
import com.ke.common.live.utils.ExtKt
import com.ke.live.basic.utils.UIUtils
import com.ke.live.compose.R
import com.meituan.robust.PatchProxy

class SegmentSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {
    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    //进度条分段位置集合
    private var segmentLocationList: List<@JvmSuppressWildcards Int>? = null
    private var paint = Paint()
    private var segmentRadius = 0f
    private val segmentPointXList = arrayListOf<Float>()//分段小圆的中心X坐标
    /**
     * One flag per position, set to true once the callback has fired for the current pass over
     * that dot.
     */
    private val hasRunSegmentCallback = arrayListOf<Boolean>()
    /**
     * Starts far to the left, so the first touch always counts as a rightward move.
     */
    private var lastX = -99999f
    private var mSegmentListener: SegmentListener? = null

    interface SegmentListener {
        /***
         * 触碰到分段位置回调
         * @param index 分段位置在分段位置集合中的下标
         * @param progress 分段位置
         * @param isRightSlip 是否右滑
         * @param canLoop 是否可进行复位操作
         */
        fun onArriveASegment(index: Int, progress: Int, isRightSlip: Boolean, canLoop: Boolean)
    }

    /**
     * 初始化分段
     * @param pMax 最大进度
     * @param locationList 分段位置集合
     * @param paintColor 分段小圆颜色，默认白色
     * @param radius 分段小圆半径，默认2.5dp
     */
    fun initSegment(
        pMax: Int?,
        locationList: List<@JvmSuppressWildcards Int>?,
        @ColorInt paintColor: Int? = UIUtils.getColor(R.color.white),
        radius: Float? = ExtKt.dp(2.5, context).toFloat()
    ) {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(
                arrayOf(pMax, locationList, paintColor, radius),
                this,
                changeQuickRedirect,
                false,
                12184,
                arrayOf<Class<*>>(Int::class.javaObjectType, List::class.java, Int::class.javaObjectType, Float::class.javaObjectType),
                Void.TYPE
            )
            if (patchProxy.isSupported) {
                return
            }
        }
        // Any null argument leaves the bar unchanged.
        if (pMax == null || locationList == null || paintColor == null || radius == null) return
        max = pMax
        segmentLocationList = locationList
        paint.color = paintColor
        segmentRadius = radius
        // Appends one false flag per position, so each new dot starts as not yet reached.
        locationList.forEach { _ ->
            hasRunSegmentCallback.add(false)
        }
    }

    fun setSegmentListener(l: SegmentListener) {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(
                arrayOf<Any>(
                    l
                ), this, changeQuickRedirect, false, 12185, arrayOf<Class<*>>(
                    SegmentListener::class.java
                ), Void.TYPE
            )
            if (patchProxy.isSupported) {
                return
            }
        }
        mSegmentListener = l
    }

    override fun onDraw(canvas: Canvas) {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(
                arrayOf<Any?>(
                    canvas
                ), this, changeQuickRedirect, false, 12186, arrayOf<Class<*>?>(
                    Canvas::class.java
                ), Void.TYPE
            )
            if (patchProxy.isSupported) {
                return
            }
        }
        super.onDraw(canvas)
        // Centers are rebuilt on every draw, so they follow size and padding changes.
        segmentPointXList.clear()
        val drawWidth = width - paddingLeft - paddingRight
        val drawHeight = height - paddingTop - paddingBottom
        segmentLocationList?.forEach { location ->
            val x = drawWidth * location / max + paddingLeft.toFloat()
            val y = drawHeight / 2f + paddingTop
            segmentPointXList.add(x)
            canvas.drawCircle(x, y, segmentRadius, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(
                arrayOf<Any?>(
                    event
                ), this, changeQuickRedirect, false, 12187, arrayOf<Class<*>?>(
                    MotionEvent::class.java
                ), Boolean::class.javaPrimitiveType
            )
            if (patchProxy.isSupported) {
                return patchProxy.result as Boolean
            }
        }
        val handled = super.onTouchEvent(event)
        // A null event is treated as x 0.
        val currX = event?.x ?: 0f
        val isRightSlip = currX > lastX
        // A dot is hit when x lies within 1.5 radii of its center and has passed the center in the
        // direction of motion. With radius 5 and center 270, moving right from 268 to 272 hits,
        // since 272 is inside (262.5, 277.5) and beyond 270.
        segmentPointXList.forEachIndexed { index, item ->
            if (inRange(currX, item - segmentRadius * 1.5f, item + segmentRadius * 1.5f)
                && (isRightSlip && currX > item || !isRightSlip && currX < item)
            ) {
                // The flag stops one crossing from firing on every move event while the finger
                // stays near the dot.
                if (index < hasRunSegmentCallback.size && !hasRunSegmentCallback[index]) {
                    hasRunSegmentCallback[index] = true
                    val locationInSecond = segmentLocationList?.getOrNull(index) ?: 0
                    //在对应分段小圆点上设置对应进度，并回调通知
                    progress = locationInSecond
                    mSegmentListener?.onArriveASegment(index, locationInSecond, isRightSlip, true)
                }
            } else if (!inRange(currX, item - segmentRadius * 1.5f, item + segmentRadius * 1.5f)) {
                // Leaving the window clears the flag, so the next crossing reports again.
                hasRunSegmentCallback[index] = false
            }
        }
        // Saved after the loop, so the next event's direction is compared against this one.
        lastX = currX
        return handled
    }

    /**
     * Bounds are strict: an x exactly on either edge is outside.
     */
    private fun inRange(x: Float, l: Float, r: Float): Boolean {
        return x > l && x < r
    }
}
