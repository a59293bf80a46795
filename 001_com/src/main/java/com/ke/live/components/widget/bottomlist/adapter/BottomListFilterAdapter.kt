/*
 * Binds a list of strings to FilterItemView rows, marks the row at selectedIndex as selected, and
 * forwards a tapped row's position to the registered callback. updateSelectedIndex moves the mark
 * and rebinds every row.
 */
package com.ke.live.components.widget.bottomlist.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ke.live.components.widget.bottomlist.view.FilterItemView
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge

class BottomListFilterAdapter(
        var dataSet: List<String>?,
        var selectedIndex: Int
) : RecyclerView.Adapter<BottomListFilterAdapter.MyHolder>() {

    private var itemClickCallback: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(FilterItemView(parent.context))
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        AnalyticsEventsBridge.onBindViewHolder(this, holder, position)
        // A null list or an out-of-range position returns without binding the holder.
        if (dataSet == null || position < 0 || position >= dataSet!!.size) return
        dataSet!![position].run {
            holder.view.setText(this)
            holder.view.setOnClickListener {
                // Passes the position captured when this row was bound.
                itemClickCallback?.invoke(position)
            }
            // At most one row matches selectedIndex, and a value such as -1 selects none.
            holder.view.isSelected = position == selectedIndex
        }
    }

    override fun getItemCount(): Int {
        return dataSet?.size ?: 0
    }

    class MyHolder(item: FilterItemView) : RecyclerView.ViewHolder(item) {
        var view: FilterItemView = item
            set(value) {
                field = value
            }
    }

    fun setOnItemClickCallback(callback: ((Int) -> Unit)?) {
        this.itemClickCallback = callback
    }

    fun updateSelectedIndex(index: Int) {
        selectedIndex = index
        // Rebinds every row so the previously selected row is cleared as well.
        notifyDataSetChanged()
    }

}
