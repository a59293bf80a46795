/*
 * Inflates a layout holding a RecyclerView and shows first-tab items in one horizontal row. Each
 * initView call builds a new FirstTabAdapter over the given list. Tapping an item selects it in
 * that adapter and scrolls it into view. A null index keeps the previously stored selection.
 */
package com.ke.live.components.widget.firsttab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ke.live.components.R
import com.ke.live.presenter.bean.FirstTabItemBean

class FirstTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private var selectedIndex: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // The layout must contain a RecyclerView with id rv_tab. Its layout manager is set once
        // here and reused by every adapter set later.
        LayoutInflater.from(context).inflate(R.layout.view_first_tab_recyclerview, this)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        val recyclerView = this.findViewById<RecyclerView>(R.id.rv_tab)
        recyclerView.layoutManager = layoutManager
    }

    fun initView(selectedIndex: Int?, dataSet: List<FirstTabItemBean>?) {
        // Null keeps the stored index, so initView(null, list) after initView(2, list) still
        // selects item 2.
        selectedIndex?.apply {
            this@FirstTabView.selectedIndex = this
        }
        val adapter = FirstTabAdapter(dataSet, this@FirstTabView.selectedIndex)
        // Clicks update only the adapter's index, not this view's selectedIndex. A later
        // initView(null, …) therefore returns to the earlier index.
        adapter.setOnItemClickCallback { position ->
            adapter.updateSelectedIndex(position)
            findViewById<RecyclerView>(R.id.rv_tab).scrollToPosition(position)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.rv_tab)
        recyclerView.adapter = adapter
        recyclerView.requestLayout()
    }
}
