/*
 * Shows one quality-check result as a three-way indicator: a qualified icon, a not-qualified icon
 * or a progress spinner. The inflated layout supplies the three views. Each show method leaves at
 * most one of them visible, so setStatus maps a QualityStatus onto exactly one visual state.
 */
package com.ke.common.live.trace.prepare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.ke.common.live.R

/**
 * 质量检测状态
 */
class LiveQualityStatusLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    private val mIvQualifiedView: View
    private val mIvNoQualifiedView: View
    private val mProgressBar: View

    init {
        // Inflating with this as root attaches the layout, so findViewById on the returned view
        // finds the children just added.
        val view =LayoutInflater.from(context).inflate(R.layout.common_live_quality_status, this)
        mIvQualifiedView = view.findViewById<View>(R.id.iv_qualified)
        mIvNoQualifiedView = view.findViewById<View>(R.id.iv_no_qualified)
        mProgressBar = view.findViewById<View>(R.id.progress)
    }

    fun showSuccess() {
        mIvQualifiedView.visibility = VISIBLE
        mIvNoQualifiedView.visibility = GONE
        mProgressBar.visibility = GONE
    }

    fun showFailed() {
        mIvQualifiedView.visibility = GONE
        mIvNoQualifiedView.visibility = VISIBLE
        mProgressBar.visibility = GONE
    }

    fun showLoading() {
        mIvQualifiedView.visibility = GONE
        mIvNoQualifiedView.visibility = GONE
        mProgressBar.visibility = VISIBLE
    }

    fun showIdle() {
        mIvQualifiedView.visibility = GONE
        mIvNoQualifiedView.visibility = GONE
        mProgressBar.visibility = GONE
    }

    /**
     * Any other status, such as IDLE or CANCEL, falls to showIdle and hides all three views.
     */
    fun setStatus(update: QualityStatus) {
        when (update) {
            QualityStatus.LOADING -> showLoading()
            QualityStatus.SUCCESS -> showSuccess()
            QualityStatus.FAILED -> showFailed()
            else -> showIdle()
        }
    }
}
