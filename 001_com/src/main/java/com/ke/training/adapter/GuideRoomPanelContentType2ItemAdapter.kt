/*
 * Binds GuideRoomPanelItemBean rows into a caller-chosen layout. The layout parameter defaults to
 * the frame panel row, and subclasses pass their own. Each bind turns title and content into
 * spannables in the room's main colour and tags the row view with its exposure id under
 * EXPO_TAG_KEY. Any layout passed in must contain tv_title and tv_content, since the view holder
 * looks both up as non-null views.
 */
package com.ke.training.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ke.training.R
import com.ke.training.bean.GuideRoomPanelItemBean
import com.ke.training.utils.HighLightStringUtil
import com.ke.training.utils.RecyclerViewTracker
import com.ke.training.utils.UIUtils

/**
 * Rows of the frame panel: a highlighted title over highlighted content (the invitation panel uses its own
 * row layout); each row carries its exposure id for the panel's RecyclerViewTracker.
 */
open class GuideRoomPanelContentType2ItemAdapter @JvmOverloads constructor(
    private val mContext: Context?,
    private val mData: MutableList<GuideRoomPanelItemBean>?,
    @LayoutRes private val mLayoutRes: Int = R.layout.train_item_guide_room_panel_content_type_2
) : RecyclerView.Adapter<GuideRoomPanelContentType2ItemAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(LayoutInflater.from(mContext).inflate(mLayoutRes, viewGroup, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A null list or an out-of-range position binds nothing, leaving whatever the reused view
        // last showed.
        val bean = mData?.getOrNull(position) ?: return
        val color = UIUtils.getColor(R.color.train_guide_room_main_color)
        holder.mTvTitle.text = HighLightStringUtil.convertHighLightStringToSpannable(bean.title, color, true)
        holder.mTvContent.text = HighLightStringUtil.convertHighLightStringToSpannable(bean.content, color, true)
        // The tag is set on every bind, null included, so a recycled row never keeps an earlier
        // row's id.
        holder.itemView.setTag(RecyclerViewTracker.EXPO_TAG_KEY, bean.fbExpoId)
    }

    /**
     * A null list shows zero rows.
     */
    override fun getItemCount(): Int = mData?.size ?: 0

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val mTvContent: TextView = itemView.findViewById(R.id.tv_content)
    }
}
