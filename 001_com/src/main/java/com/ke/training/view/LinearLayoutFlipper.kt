package com.ke.training.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * A LinearLayout that shows one item of its Adapter at a time and flips to the next one every
 * flipInterval milliseconds while it is attached; the holders are made by the adapter.
 */
open class LinearLayoutFlipper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    abstract class FlipperViewHolder<T>(val view: View) {
        abstract fun bind(data: T?)
    }

    abstract class Adapter<T>(private val data: MutableList<T>) {
        open fun getCount(): Int = data.size

        abstract fun createHolder(context: Context, parent: ViewGroup, position: Int): FlipperViewHolder<T>

        abstract fun bindHolder(holder: FlipperViewHolder<T>, position: Int)
    }

    var flipInterval: Long = 3000L
    private var adapter: Adapter<*>? = null
    private var current = 0

    private val flipRunnable = object : Runnable {
        override fun run() {
            val count = adapter?.getCount() ?: 0
            if (count > 1) {
                show((current + 1) % count)
                postDelayed(this, flipInterval)
            }
        }
    }

    fun <T> setAdapter(adapter: Adapter<T>) {
        this.adapter = adapter
        notifyDataSetChanged()
    }

    /** Rebuilds the shown item from the adapter, starting again at the first one. */
    fun notifyDataSetChanged() {
        removeCallbacks(flipRunnable)
        current = 0
        show(0)
        if (isAttachedToWindow) {
            postDelayed(flipRunnable, flipInterval)
        }
    }

    private fun show(position: Int) {
        @Suppress("UNCHECKED_CAST")
        val adapter = adapter as Adapter<Any?>? ?: return
        removeAllViews()
        if (position >= adapter.getCount()) {
            return
        }
        current = position
        val holder = adapter.createHolder(context, this, position)
        adapter.bindHolder(holder, position)
        addView(holder.view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(flipRunnable)
        postDelayed(flipRunnable, flipInterval)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(flipRunnable)
        super.onDetachedFromWindow()
    }
}
