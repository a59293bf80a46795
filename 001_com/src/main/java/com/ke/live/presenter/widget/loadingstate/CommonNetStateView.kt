/*
 * The loading shell of a live-house page: a spinner while loading, a text when the page is empty
 * or failed (a tap on the failure text retries), and nothing over the content once it is there.
 */
package com.ke.live.presenter.widget.loadingstate

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.ke.live.presenter.R

class CommonNetStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class NetState { LOADING, EMPTY, ERROR, CONTENT }

    private val progressView = ProgressBar(context)
    private val tipView = TextView(context)
    private var state = NetState.CONTENT
    private var retryListener: View.OnClickListener? = null

    init {
        addView(progressView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(tipView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        showNetState(NetState.CONTENT)
        tipView.setOnClickListener { if (state == NetState.ERROR) retryListener?.onClick(it) }
    }

    fun setOnRetryClickListener(listener: View.OnClickListener?) {
        retryListener = listener
    }

    fun showNetState(state: NetState) {
        this.state = state
        visibility = if (state == NetState.CONTENT) View.GONE else View.VISIBLE
        progressView.visibility = if (state == NetState.LOADING) View.VISIBLE else View.GONE
        tipView.visibility = if (state == NetState.EMPTY || state == NetState.ERROR) View.VISIBLE else View.GONE
        when (state) {
            NetState.EMPTY -> tipView.setText(R.string.live_net_state_empty)
            NetState.ERROR -> tipView.setText(R.string.live_net_state_error)
            else -> {}
        }
    }
}
