/*
 * Shows a search suggestion list in a vertical RecyclerView under a history title that can be
 * hidden. Callers pass data to updateAdapter, which replaces the shared list and sets a history
 * flag before a full refresh. When it binds rows, the inner adapter reads both: it shows plain
 * item names for history and HTML-highlighted names otherwise. It also forwards row taps to the
 * registered listener.
 */
package com.bk.ljbasemap.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bk.ljbasemap.R
import com.bk.ljbasemap.bean.MapSugDataBean
import kotlin.jvm.JvmOverloads

/**
 * 地图搜索页sug列表
 */
class MapSearchSugView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) : LinearLayout(context, attributeSet, style) {

    private var mRvSug: RecyclerView? = null
    private var mTvSearchHistory: TextView? = null
    /**
     * Owned by this view: updateAdapter copies the caller's entries into it, so later changes to
     * the caller's list only show after the next update.
     */
    private var mDataList = arrayListOf<MapSugDataBean?>()
    private var mOnSugClickListener: OnSugClickListener? = null

    /**
     * Chooses between itemName and the HTML hlsItemName when binding, and applies to every row at
     * once.
     */
    private var mIsHistory = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_search_sug, this)
        val litLayoutManager = LinearLayoutManager(context)
        mRvSug = findViewById(R.id.rv_sug)
        mTvSearchHistory = findViewById(R.id.tv_search_history)
        mRvSug?.layoutManager = litLayoutManager
        mRvSug?.adapter = SugAdapter()
    }

    inner class SugAdapter : RecyclerView.Adapter<SugAdapter.ViewHolder>() {

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvSugTag: TextView = view.findViewById(R.id.tv_sug_tag)
            val tvSugText: TextView = view.findViewById(R.id.tv_sug_text)
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_search_sug_adapter, viewGroup, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            viewHolder.tvSugTag.text = mDataList.getOrNull(position)?.itemTypeName
            if (mIsHistory) {
                viewHolder.tvSugText.text = mDataList.getOrNull(position)?.itemName
            } else {
                // Suggestion rows render hlsItemName as HTML, so highlight tags in it show as
                // styled text.
                viewHolder.tvSugText.text = Html.fromHtml(mDataList.getOrNull(position)?.hlsItemName ?: "")
            }
            // The position is captured when the row is bound. getOrNull hands the listener null
            // instead of throwing if the list has shrunk since then.
            viewHolder.itemView.setOnClickListener {
                mOnSugClickListener?.onSugClick(mDataList.getOrNull(position))
            }
        }

        override fun getItemCount(): Int {
            return mDataList.size
        }
    }

    interface OnSugClickListener {
        /**
         * @param sugData 搜索条目对象,可能为空
         */
        fun onSugClick(sugData: MapSugDataBean?)
    }

    fun setOnSugClickListener(listener: OnSugClickListener) {
        mOnSugClickListener = listener
    }

    fun setHistoryTitleVisibility(visible: Boolean) {
        mTvSearchHistory?.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * @param isHistory 是否是历史列表
     * 历史列表bean只获取itemName
     */
    fun updateAdapter(mapSugDataList: ArrayList<MapSugDataBean?>?, isHistory: Boolean) {
        // Clearing first means a null list leaves the view empty instead of still showing the old
        // rows.
        mDataList.clear()
        if (mapSugDataList != null) {
            mDataList.addAll(mapSugDataList)
        }
        mIsHistory = isHistory
        // Uses a full refresh because both the list and the display mode may have changed.
        mRvSug?.adapter?.notifyDataSetChanged()
    }


}
