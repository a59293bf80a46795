/*
 * Supplies one page per room entry to a RecyclerView-backed pager, showing or hiding a background
 * frame and an expand-screen label from each entry's flags. Pages in the living state get a touch
 * listener on the slide frame that feeds a gesture detector, which turns horizontal flings into
 * open or close drawer calls. The label click and the flings both go through the one callback set
 * by addOnSlideDrawerCallback. That callback is read when each event fires, so it can be set or
 * replaced after binding, and events do nothing while it is null.
 */
package com.ke.common.live.model

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import com.ke.common.live.R
import com.ke.common.live.entity.ScrollRoomEntity
import com.ke.common.live.utils.CheckUtils
import kotlin.math.abs

/**
 * <p>
 * 直播间ViewPage适配器
 */
class AudienceLivePagerAdapter(val roomEntitys: List<ScrollRoomEntity>) : RecyclerView.Adapter<AudienceLivePagerAdapter.ViewHolder>() {

    /**
     * Shared by every bound page; null means drawer events are dropped.
     */
    private var slideDrawerCallback: OnSlideDrawerCallback? = null

    interface OnSlideDrawerCallback {
        fun onOpenDrawer()
        fun onCloseDrawer()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.common_live_view_pager_item, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The background frame is null-checked, so a layout without it still binds; it is visible
        // only when the entry is not isForeView.
        val bgView = holder.itemView.findViewById<FrameLayout>(R.id.flt_room_bg)
        if (null != bgView) {
            if (roomEntitys[position].isForeView) {
                bgView.visibility = View.GONE
            } else {
                bgView.visibility = View.VISIBLE
            }
        }
        holder.itemView.findViewById<TextView>(R.id.tv_expand_screen)?.visibility = if (roomEntitys[position].isClearScreen) View.VISIBLE else View.GONE
        // Every click closes the drawer, after CheckUtils.checkQuickClick is run on the clicked
        // view.
        holder.itemView.findViewById<TextView>(R.id.tv_expand_screen)?.setOnClickListener { v ->
            CheckUtils.checkQuickClick(v)
            if (null != slideDrawerCallback) {
                slideDrawerCallback!!.onCloseDrawer()
            }
        }
        if (roomEntitys[position].isLivingState) {
            // 直播中需要添加手势识别，回退直播不需要
            val gestureListener = AudienceGestureListener(object : OnSlideDrawerCallback {
                override fun onOpenDrawer() {
                    if (null != slideDrawerCallback) {
                        slideDrawerCallback!!.onOpenDrawer()
                    }
                }

                override fun onCloseDrawer() {
                    if (null != slideDrawerCallback) {
                        slideDrawerCallback!!.onCloseDrawer()
                    }
                }
            })
            val gestureDetector = GestureDetectorCompat(holder.itemView.context, gestureListener)
            // The detector's result becomes the listener's return value, so a touch it consumes is
            // not handled further by the frame.
            holder.itemView.findViewById<FrameLayout>(R.id.flt_slide_view)?.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        } else {
            // Holders are recycled, so the listener is cleared here; otherwise a holder last bound
            // to a living page would keep that page's gesture detector.
            holder.itemView.findViewById<FrameLayout>(R.id.flt_slide_view)?.setOnTouchListener(null)
        }
    }

    /**
     * Replaces any earlier callback; passing null silences all drawer events.
     */
    fun addOnSlideDrawerCallback(slideDrawerCallback: OnSlideDrawerCallback?) {
        this.slideDrawerCallback = slideDrawerCallback
    }

    override fun getItemCount(): Int {
        return roomEntitys.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * 抽屉手势识别
     */
    class AudienceGestureListener(var slideDrawerCallback: OnSlideDrawerCallback?) : GestureDetector.SimpleOnGestureListener() {
        /**
         * Minimum horizontal travel in pixels between the down and up events.
         */
        private val SWIPE_THRESHOLD = 100
        /**
         * Minimum horizontal fling velocity, in pixels per second as GestureDetector reports it.
         */
        private val SWIPE_HORIZONTAL_THRESHOLD = 100
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (e1 == null) return false
            val diffX = e2.x - e1.x
            val diffY = e2.y - e1.y
            // Example: diffX = -150, diffY = 40, velocityX = -800 is horizontal and passes both
            // thresholds, and leftward travel calls onCloseDrawer and returns true; vertical or
            // short flings return false.
            if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_HORIZONTAL_THRESHOLD) {
                    if (diffX > 0) {
                        if (null != slideDrawerCallback) {
                            slideDrawerCallback!!.onOpenDrawer()
                        }
                    } else {
                        if (null != slideDrawerCallback) {
                            slideDrawerCallback!!.onCloseDrawer()
                        }
                    }
                    return true
                }
            }
            return false
        }

        override fun onDown(e: MotionEvent): Boolean {
            return true // 必须返回true，否则手势识别器不会正常工作
        }
    }
}
