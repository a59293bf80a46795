/*
 * Adapts a list of FirstTabItemBean into FirstTabItemView rows and marks the row whose position
 * equals selectedIndex as selected. Clicks are only passed to the registered callback. The
 * selection moves only when the owner calls updateSelectedIndex, which rebinds every row.
 */
package com.ke.live.components.widget.firsttab

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ke.live.presenter.bean.FirstTabItemBean

class FirstTabAdapter(var dataSet: List<FirstTabItemBean>?, var selectedIndex: Int) : RecyclerView.Adapter<FirstTabAdapter.MyHolder>() {
    private var itemClickCallback: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(FirstTabItemView(parent.context))
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so no row is bound.
        if (dataSet == null) {
            return 0
        }
        return dataSet!!.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        dataSet?.apply {
            // Guards against dataSet being reassigned to a shorter list through the public
            // property without a notify.
            if (position >= 0 && position < dataSet!!.size) {
                val itemBean = dataSet!![position]
                holder.view.initView(itemBean.text, itemBean.unselectedPicUrl, itemBean.selectedPicUrl)
                holder.view.setOnClickListener {
                    // Passes the position captured at bind time.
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
        // Rebinds all rows so the old and new rows both refresh. For example, moving from 0 to 2
        // clears row 0 and highlights row 2.
        notifyDataSetChanged()
    }

    class MyHolder(item: FirstTabItemView) : RecyclerView.ViewHolder(item) {
        var view = item
    }
}
