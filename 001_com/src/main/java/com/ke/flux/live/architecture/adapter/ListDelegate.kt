/*
 * Delegate for the data rows of a ReactiveAdapter: it holds the observable list the rows show,
 * names the layout of the row at a position (the layout is also the row's view type) and builds the
 * holder for a layout.
 */
package com.ke.flux.live.architecture.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ke.flux.live.architecture.data.ObservableList

abstract class ListDelegate<T>(val dataList: ObservableList<T>) {
    @LayoutRes
    abstract fun getLayoutRes(position: Int): Int

    abstract fun onCreateVH(parent: ViewGroup, @LayoutRes layoutRes: Int): UnbindableVH<T>
}
