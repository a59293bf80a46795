package com.ke.training.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Exposure of a panel list's rows: triggerExpo reports the rows that are fully on screen and were not
 * reported since the last reset, by their exposure id (the row's tag under EXPO_TAG_KEY, else its position).
 * Scrolling reports newly shown rows as well.
 */
class RecyclerViewTracker(private val recyclerView: RecyclerView) {

    interface OnViewExposeListener {
        fun onViewExposed()
        fun onViewHidden()
        fun onExpose(dataList: List<String>)
    }

    companion object {
        /** Tag key under which the adapters store a row's exposure id. */
        const val EXPO_TAG_KEY = 134217728
    }

    private var listener: OnViewExposeListener? = null
    private val exposed = mutableSetOf<String>()

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    triggerExpo()
                }
            }
        })
    }

    fun setExposeListener(listener: OnViewExposeListener?) {
        this.listener = listener
    }

    fun triggerExpo() {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstCompletelyVisibleItemPosition()
        val last = manager.findLastCompletelyVisibleItemPosition()
        if (first < 0 || last < first) {
            return
        }
        val fresh = mutableListOf<String>()
        for (position in first..last) {
            val view = manager.findViewByPosition(position) ?: continue
            val id = (view.getTag(EXPO_TAG_KEY) ?: position).toString()
            if (exposed.add(id)) {
                fresh.add(id)
            }
        }
        if (fresh.isNotEmpty()) {
            listener?.onExpose(fresh)
        }
    }

    fun reset() {
        exposed.clear()
    }
}
