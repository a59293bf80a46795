/*
 * Extends LoadMoreDelegate for a RecyclerView. Construction adds an OnBottomListener, built from
 * the callback, as a scroll listener. An observer of the loading state then turns that listener
 * off or on. Each footer holder created later gets mainColor on its progress drawable and its
 * state text.
 */
package com.ke.decorate.live.presentation.widget.xrecycle

import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ke.decorate.live.architecture.data.LoadingState
import com.ke.decorate.live.architecture.loadmore.LoadMoreDelegate
import com.ke.decorate.live.architecture.loadmore.LoadMoreVH
import com.ke.decorate.live.architecture.loadmore.OnBottomCallback
import com.ke.decorate.live.architecture.loadmore.OnBottomListener
import com.ke.decorate.live.presentation.R

open class XLoadMoreDelegate : LoadMoreDelegate {
    private val onBottomListener: OnBottomListener

    /**
     * Defaults to opaque black. It is read only in onCreateVH, so setColor affects holders created
     * after the call and never repaints existing ones.
     */
    @ColorInt
    private var mainColor = 0xff000000.toInt()
        set(value) {
            field = value
        }

    constructor(
            recyclerView: RecyclerView,
            callback: OnBottomCallback,
            loadingStateLv: LiveData<LoadingState>?,
            lifecycleOwner: LifecycleOwner
    ) : super(loadingStateLv) {
        this.onBottomListener = OnBottomListener(recyclerView, callback)
        recyclerView.addOnScrollListener(onBottomListener)
        loadingStateLv?.observe(lifecycleOwner, object : Observer<LoadingState> {
            override fun onChanged(state: LoadingState) {
                // No-more and single-page states disable the bottom listener, and a first-page
                // state enables it again. Any other state leaves it unchanged.
                if (state.isNoMore || state.isOnlyOnePage) {
                    onBottomListener.setEnable(false)
                } else if (state.isFirstPage) {
                    onBottomListener.setEnable(true)
                }
            }
        })
    }

    override fun onCreateVH(parent: ViewGroup, layoutRes: Int): LoadMoreVH {
        val vh = XLoadMoreVH(parent, layoutRes, loadingStateLD)
        // MULTIPLY mode tints the indeterminate drawable by multiplying its pixels with mainColor.
        vh.progressImage.indeterminateDrawable.setColorFilter(mainColor, PorterDuff.Mode.MULTIPLY)
        vh.stateText.setTextColor(mainColor)
        return vh
    }

    override fun getLayoutRes(): Int {
        return R.layout.p_item_load_more
    }

    /**
     * Sets the enable flag by hand, but the next loading-state change that matches a branch above
     * may override it.
     */
    fun setEnable(enable: Boolean) {
        onBottomListener.setEnable(enable)
    }

    fun setColor(@ColorInt color: Int) {
        mainColor = color
    }
}
