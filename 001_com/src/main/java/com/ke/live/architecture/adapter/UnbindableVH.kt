/*
 * Binds data to RecyclerView item views and cleans up between bindings. bind always unbinds first:
 * it clears every Disposable registered through autoDispose or addDeposit, calls onUnbind, then
 * calls onBind with the new data. The adapter reference supplies the header and data counts used
 * for position math.
 */
package com.ke.live.architecture.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 可以解绑的ViewHolder 解绑时会做必要的清理工作
 */
abstract class UnbindableVH<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val disposables = CompositeDisposable()
    internal var adapter: ReactiveAdapter<T>? = null

    val context: Context =itemView.context

    /**
     * 获取data在list中的index
     *
     * @return 为-1说明VH已经被detach
     */
    val currentPosition: Int get() = adapterPosition - (adapter?.headerCount ?: 0)
    val itemCount: Int get() = adapter?.dataCount ?: 0

    constructor(parent: ViewGroup, @LayoutRes layoutId: Int) : this(
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    )

    /**
     * 当数据绑定时会回调
     *
     * @param data 当前的data
     */
    abstract fun onBind(data: T)

    open fun onUnbind() {}

    fun bind(data: T) {
        unbind()
        onBind(data)
    }

    fun unbind() {
        // clear, unlike dispose, leaves the composite usable for the next binding's subscriptions.
        disposables.clear()
        onUnbind()
    }

    fun Disposable.autoDispose() {
        addDeposit(this)
    }

    fun addDeposit(disposable: Disposable) {
        this@UnbindableVH.disposables.add(disposable)
    }
}
