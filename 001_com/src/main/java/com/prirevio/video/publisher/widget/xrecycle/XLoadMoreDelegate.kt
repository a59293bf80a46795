/*
 * Adds scroll-to-bottom paging to a RecyclerView on top of LoadMoreDelegate. An OnBottomListener
 * watches scrolling and invokes the callback. The optional LiveData of LoadingState switches that
 * listener off when there are no more pages or only one page, and back on at the first page. The
 * footer view holder is tinted with the color set through setColor.
 */
package com.prirevio.video.publisher.widget.xrecycle

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.prirevio.video.publisher.R
import com.ke.flux.live.architecture.data.LoadingState
import com.ke.flux.live.architecture.loadmore.LoadMoreDelegate
import com.ke.flux.live.architecture.loadmore.LoadMoreVH
import com.ke.flux.live.architecture.loadmore.OnBottomCallback
import com.ke.flux.live.architecture.loadmore.OnBottomListener

open class XLoadMoreDelegate(
    recyclerView: RecyclerView,
    callback: OnBottomCallback,
    loadingStateLv: LiveData<LoadingState>?,
    lifecycleOwner: LifecycleOwner
) : LoadMoreDelegate(loadingStateLv) {

    private val onBottomListener: OnBottomListener

    init {
        onBottomListener = OnBottomListener(recyclerView, callback)
        recyclerView.addOnScrollListener(onBottomListener)
        // The observer is tied to the given owner, so it stops when that owner is destroyed. Any
        // other state leaves the listener's enabled flag as it was.
        loadingStateLv?.observe(lifecycleOwner, { ls ->
            if (ls.isNoMore() || ls.isOnlyOnePage()) {
                onBottomListener.setEnable(false)
            } else if (ls.isFirstPage()) {
                onBottomListener.setEnable(true)
            }
        })
    }

    @ColorInt
    private var mainColor = Color.BLACK

    /**
     * mainColor is read only here, when a footer holder is created, so setColor must be called
     * before the footer is first created. MULTIPLY tints the spinner drawable with that color.
     */
    override fun onCreateVH(parent: ViewGroup, layoutRes: Int): LoadMoreVH {
        val vh = XLoadMoreVH(parent, layoutRes, loadingStateLD)
        vh.progressImage.indeterminateDrawable.setColorFilter(mainColor, PorterDuff.Mode.MULTIPLY)
        vh.stateText.setTextColor(mainColor)
        return vh
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_recycleview_load_more
    }

    /**
     * Manual switch that overrides the LoadingState-driven one until the next no-more,
     * only-one-page or first-page state arrives.
     */
    fun setEnable(enable: Boolean) {
        onBottomListener.setEnable(enable)
    }

    /**
     * 设置触底加载更多的 loading 和文字的颜色
     * @param color 主色
     */
    fun setColor(@ColorInt color: Int) {
        mainColor = color
    }

}
