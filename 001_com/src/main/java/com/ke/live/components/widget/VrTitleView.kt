/*
 * Inflates a title row whose container click flips an open/closed flag, reports the new flag to
 * the callback stored by bindData, and then rotates the arrow image to match. onlyCloseView forces
 * the closed state without calling the callback. The view keeps a single Boolean state that both
 * paths change before the arrow animation is started. Clicks made before bindData still flip the
 * flag and the arrow, but no listener is told.
 */
package com.ke.live.components.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.ke.live.components.R
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge

class VrTitleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private lateinit var arrowImg: ImageView
    private lateinit var titleTv: TextView
    private lateinit var titleContainer : View
    /**
     * Starts closed, is flipped by each counted click, and is reset only by onlyCloseView.
     */
    private var isOpenState = false
    private var clickCallBack: ((isOpen: Boolean) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_vr_title_layout,this)
        initView()
    }

    private fun initView() {
        arrowImg = findViewById(R.id.guide_cl_title_layout_pull)
        titleTv = findViewById(R.id.guide_cl_title_des)
        titleContainer = findViewById(R.id.guide_cl_title_layout)
        titleContainer.setOnClickListener(this)
    }

    private fun startRotateAnim() {
        // Opening turns the arrow from 0 to 180 degrees and closing turns it back, pivoting on its
        // own center over 100 ms.
        val fromDegrees = if(isOpenState) 0f else 180f
        val toDegrees = if(isOpenState) 180f else 0f
        val anim = RotateAnimation(
            fromDegrees,
            toDegrees,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        val interpolator = LinearInterpolator()
        anim.interpolator = interpolator
        anim.duration = 100
        anim.repeatCount = 0
        // Keeps the arrow at its final angle after the animation ends, since the view's own
        // rotation is never set.
        anim.fillAfter = true
        anim.startOffset = 0
        arrowImg.startAnimation(anim)
    }

    fun bindData(title: String,clickCallBack: (isOpen: Boolean) -> Unit) {
        titleTv.text = title
        this.clickCallBack = clickCallBack
    }

    /**
     * Always animates from 180 to 0 degrees, even when already closed, and never invokes the
     * callback.
     */
    fun onlyCloseView() {
        isOpenState = false
        startRotateAnim()
    }

    override fun onClick(v: View?) {
        // If the analytics bridge returns 1, handling stops here, so the state, callback and arrow
        // stay unchanged.
        if(1 == AnalyticsEventsBridge.onViewClick(v,this)){
            return
        }
        // The state is flipped before the callback so the listener receives the new value; for
        // example, the first click passes true.
        isOpenState = !isOpenState
        clickCallBack?.invoke(isOpenState)
        startRotateAnim()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any running rotation when the view leaves the window.
        arrowImg.clearAnimation()
    }
}
