/*
 * Delegate for the rows of a ReactiveAdapter: it holds the observable list the rows show, names the
 * layout of the row at a position (the layout is also the row's view type) and builds its holder.
 */
package com.ke.live.architecture.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ke.live.architecture.data.ObservableList

abstract class ListDelegate<T>(val dataList: ObservableList<T>) {
    @LayoutRes
    abstract fun getLayoutRes(position: Int): Int

    abstract fun onCreateVH(parent: ViewGroup, @LayoutRes layoutRes: Int): UnbindableVH<T>
}
