/*
 * RecyclerView holder base that ties Rx subscriptions to the bound item: bind clears disposables
 * registered through autoDispose or addDeposit and runs onUnbind before onBind, so old
 * subscriptions never outlive a rebind.
 */
package com.ke.flux.live.architecture.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class UnbindableVH<T>(itemView: View): RecyclerView.ViewHolder(itemView) {
    private val disposables = CompositeDisposable()
    internal var adapter: ReactiveAdapter<T>? = null
    val context = itemView.context

    constructor(parent: ViewGroup, @LayoutRes layoutId: Int) : this(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    abstract fun onBind(data: T)
    open fun onUnbind() {}

    /**
     * Header rows are subtracted: with two headers, adapter position 5 gives 3, and without an
     * adapter the header count is zero.
     */
    val currentPosition: Int
        get() = adapterPosition - (adapter?.headerCount ?: 0)

    val itemCount: Int
        get() = adapter?.dataCount ?: 0

    fun bind(data: T) {
        unbind()
        onBind(data)
    }

    fun unbind() {
        disposables.clear()
        onUnbind()
    }

    fun Disposable.autoDispose() {
        addDeposit(this)
    }

    fun addDeposit(disposable: Disposable) {
        disposables.add(disposable)
    }
}
