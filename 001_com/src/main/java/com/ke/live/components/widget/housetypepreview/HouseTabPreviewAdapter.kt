/*
 * Binds HouseTypePreviewItemBean entries to HouseTypePreviewItem views, giving each view the whole
 * bean and highlighting the row at selectedIndex. Clicks go only to the registered callback. The
 * owner must call updateSelectedIndex to move the highlight.
 */
package com.ke.live.components.widget.housetypepreview

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ke.live.presenter.bean.HouseTypePreviewItemBean

class HouseTabPreviewAdapter(var dataSet: List<HouseTypePreviewItemBean>?, var selectedIndex: Int) :
    RecyclerView.Adapter<HouseTabPreviewAdapter.MyHolder>() {

    private var itemClickCallback: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(HouseTypePreviewItem(parent.context))
    }

    override fun getItemCount(): Int {
        // A null list yields no rows, so nothing is bound.
        if (dataSet == null) {
            return 0
        }
        return dataSet!!.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        dataSet?.apply {
            // Skips positions beyond the list if dataSet was replaced with a shorter list without
            // a notify.
            if (position >= 0 && position < dataSet!!.size) {
                val itemBean = dataSet!![position]
                holder.view.updateView(itemBean)
                holder.view.setOnClickListener {
                    // Reports the position from bind time, not a live adapter position.
                    itemClickCallback?.invoke(position)
                }
                holder.view.setSelectState(position == selectedIndex)
            }
        }
    }

    fun setOnItemClickCallback(callback: ((position: Int) -> Unit)?) {
        this.itemClickCallback = callback
    }

    fun updateSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        // A full rebind refreshes both the previously and newly selected rows.
        notifyDataSetChanged()
    }

    class MyHolder(item: HouseTypePreviewItem) : RecyclerView.ViewHolder(item) {
        var view = item
    }
}
