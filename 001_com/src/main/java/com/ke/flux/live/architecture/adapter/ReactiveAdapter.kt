/*
 * RecyclerView adapter over a ListDelegate whose ObservableList it follows: each change of the list
 * becomes the matching notify call on the main thread, until the lifecycle owner is destroyed. The
 * rows shown are a main-thread copy that each change updates just before its notify call, so a list
 * fed from a worker thread never differs from what the RecyclerView was told.
 * Header rows come before the data rows and footer rows after them; each is an ItemDelegate put in
 * at an index. A row's view type is its layout. Clicks on data rows go to the OnItemClickListener
 * with the data position.
 */
package com.ke.flux.live.architecture.adapter

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ke.flux.live.architecture.data.ObservableList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ReactiveAdapter<T>(
    private val delegate: ListDelegate<T>,
    lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val headers = mutableListOf<ItemDelegate<*>>()
    private val footers = mutableListOf<ItemDelegate<*>>()
    private var onItemClickListener: OnItemClickListener? = null
    private var disposable: Disposable? = null
    private val shown = ArrayList<T>()

    init {
        synchronized(delegate.dataList) {
            shown.addAll(delegate.dataList)
            disposable = delegate.dataList.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onListChanged(it) }
        }
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposable?.dispose()
        })
    }

    val headerCount: Int
        get() = headers.size

    val dataCount: Int
        get() = shown.size

    fun addHeader(index: Int, item: ItemDelegate<*>) {
        val at = index.coerceIn(0, headers.size)
        headers.add(at, item)
        notifyItemInserted(at)
    }

    fun addFooter(index: Int, item: ItemDelegate<*>) {
        val at = index.coerceIn(0, footers.size)
        footers.add(at, item)
        notifyItemInserted(headers.size + dataCount + at)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    private fun onListChanged(change: ObservableList.Change<T>) {
        val start = headers.size + change.index
        when (change.type) {
            ObservableList.ChangeType.ADD -> shown.addAll(change.index, change.elements)
            ObservableList.ChangeType.REMOVE -> repeat(change.elements.size) { shown.removeAt(change.index) }
            ObservableList.ChangeType.UPDATE -> change.elements.forEachIndexed { i, e -> shown[change.index + i] = e }
            ObservableList.ChangeType.CLEAR -> shown.clear()
            ObservableList.ChangeType.RESET -> { shown.clear(); shown.addAll(change.elements) }
        }
        when (change.type) {
            ObservableList.ChangeType.ADD -> notifyItemRangeInserted(start, change.elements.size)
            ObservableList.ChangeType.REMOVE -> notifyItemRangeRemoved(start, change.elements.size)
            ObservableList.ChangeType.UPDATE -> notifyItemRangeChanged(start, change.elements.size)
            ObservableList.ChangeType.CLEAR, ObservableList.ChangeType.RESET -> notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = headers.size + dataCount + footers.size

    private fun fixedAt(position: Int): ItemDelegate<*>? = when {
        position < headers.size -> headers[position]
        position >= headers.size + dataCount -> footers[position - headers.size - dataCount]
        else -> null
    }

    override fun getItemViewType(position: Int): Int =
        fixedAt(position)?.getLayoutRes() ?: delegate.getLayoutRes(position - headers.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val fixed = (headers + footers).firstOrNull { it.getLayoutRes() == viewType }
        return fixed?.onCreateVH(parent, viewType) ?: delegate.onCreateVH(parent, viewType)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as UnbindableVH<Any?>
        vh.adapter = this as ReactiveAdapter<Any?>
        val fixed = fixedAt(position)
        if (fixed != null) {
            vh.bind(fixed.data)
            return
        }
        val dataPosition = position - headers.size
        vh.bind(shown[dataPosition])
        onItemClickListener?.let { listener ->
            vh.itemView.setOnClickListener { v ->
                val current = holder.adapterPosition - headers.size
                if (current in 0 until dataCount) listener.onItemClick(v, holder, current)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? UnbindableVH<*>)?.unbind()
    }

    abstract class OnItemClickListener {
        open fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {}
    }
}
