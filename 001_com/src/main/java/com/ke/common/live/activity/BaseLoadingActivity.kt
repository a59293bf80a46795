/*
 * Base of the live screens that show a loading view while their view models' requests run (see
 * BaseLoadingActivity.getViewModel in Extensions): showLoading lays a progress view over the
 * content, or takes it away.
 */
package com.ke.common.live.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseLoadingActivity : FragmentActivity() {

    private var loadingView: View? = null

    fun <T : ViewModel> getViewModelForLoading(modelClass: Class<T>): T =
        ViewModelProvider(this)[modelClass]

    open fun showLoading(show: Boolean) {
        val content = findViewById<ViewGroup>(android.R.id.content) ?: return
        if (show) {
            if (loadingView == null) {
                loadingView = ProgressBar(this).also {
                    content.addView(it, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
                }
            }
            loadingView?.visibility = View.VISIBLE
        } else {
            loadingView?.visibility = View.GONE
        }
    }
}
