/*
 * RecyclerView holder base that ties Rx subscriptions to the bound item: bind clears the
 * disposables registered through autoDispose or addDeposit and runs onUnbind before onBind.
 */
package com.ke.decorate.live.architecture.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class UnbindableVH<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val disposables = CompositeDisposable()
    val context = itemView.context

    constructor(parent: ViewGroup, @LayoutRes layoutId: Int) : this(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    abstract fun onBind(data: T)
    open fun onUnbind() {}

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
