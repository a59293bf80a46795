/*
 * RecyclerView adapter over a ListDelegate whose ObservableList it follows: each change of the list
 * becomes the matching notify call on the main thread until the lifecycle owner is destroyed. The
 * rows shown are a main-thread copy that each change updates just before its notify call, so a list
 * fed from a worker thread never differs from what the RecyclerView was told. It
 * shows the data rows only, so headerCount is 0; a row's view type is its layout.
 */
package com.ke.live.architecture.adapter

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ke.live.architecture.data.ObservableList
import io.reactivex.android.schedulers.AndroidSchedulers

class ReactiveAdapter<T>(
    private val delegate: ListDelegate<T>,
    lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<UnbindableVH<T>>() {

    private val shown = ArrayList<T>()

    init {
        val disposable = synchronized(delegate.dataList) {
            shown.addAll(delegate.dataList)
            delegate.dataList.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onListChanged(it) }
        }
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
        })
    }

    val headerCount: Int
        get() = 0

    val dataCount: Int
        get() = shown.size

    private fun onListChanged(change: ObservableList.Change<T>) {
        when (change.type) {
            ObservableList.ChangeType.ADD -> shown.addAll(change.index, change.elements)
            ObservableList.ChangeType.REMOVE -> repeat(change.elements.size) { shown.removeAt(change.index) }
            ObservableList.ChangeType.UPDATE -> change.elements.forEachIndexed { i, e -> shown[change.index + i] = e }
            ObservableList.ChangeType.CLEAR -> shown.clear()
            ObservableList.ChangeType.RESET -> { shown.clear(); shown.addAll(change.elements) }
        }
        when (change.type) {
            ObservableList.ChangeType.ADD -> notifyItemRangeInserted(change.index, change.elements.size)
            ObservableList.ChangeType.REMOVE -> notifyItemRangeRemoved(change.index, change.elements.size)
            ObservableList.ChangeType.UPDATE -> notifyItemRangeChanged(change.index, change.elements.size)
            ObservableList.ChangeType.CLEAR, ObservableList.ChangeType.RESET -> notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = dataCount

    override fun getItemViewType(position: Int): Int = delegate.getLayoutRes(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnbindableVH<T> =
        delegate.onCreateVH(parent, viewType)

    override fun onBindViewHolder(holder: UnbindableVH<T>, position: Int) {
        holder.adapter = this
        holder.bind(shown[position])
    }

    override fun onViewRecycled(holder: UnbindableVH<T>) {
        holder.unbind()
    }
}
