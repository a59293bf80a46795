/*
 * Shows a list of titles in a RecyclerView where exactly one row is highlighted at a time. Each
 * bind styles the row as selected or unselected by comparing its position with
 * mCurrentSelectedIndex. Tapping an unselected row reports its position to listener, moves the
 * index and redraws every row. Each override first calls PatchProxy with the shared
 * changeQuickRedirect and returns the proxy's result when it reports support.
 */
package com.ke.training.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.ke.training.R
import com.ke.training.bean.GuideRoomCommunityCheatSheetHostDetailItem
import com.ke.training.utils.UIUtils
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class GuideRoomCommunityCheatSheetTitleItemAdapter(
    private val mContext: Context?,
    private val mData: List<GuideRoomCommunityCheatSheetHostDetailItem>?,
    private val listener: (index: Int) -> Unit
) :
    RecyclerView.Adapter<GuideRoomCommunityCheatSheetTitleItemAdapter.MyViewHolder>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Position of the highlighted title. It starts at 0, so the first row is highlighted before
     * any tap, and only the click handler changes it.
     */
    private var mCurrentSelectedIndex: Int = 0

    /**
     * Inflates the row without attaching it, because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val result = PatchProxy.proxy(
            arrayOf(viewGroup, viewType),
            this,
            changeQuickRedirect,
            false,
            26907,
            arrayOf(ViewGroup::class.java, Int::class.java),
            MyViewHolder::class.java
        )
        return if (result.isSupported) {
            result.result as MyViewHolder
        } else MyViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.train_item_guide_room_community_cheat_sheet_title, viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {
        AnalyticsEventsBridge.onBindViewHolder(this, viewHolder, position)
        if (PatchProxy.proxy(
                arrayOf(
                    viewHolder, position
                ), this, changeQuickRedirect, false, 26908,
                arrayOf(MyViewHolder::class.java, Int::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Binding is skipped entirely when the data list, the item or the context is null.
        if (mData != null) {
            val data = mData.get(position)
            if (data != null && mContext != null) {
                // Both branches set the color and the background, so a recycled holder that was
                // highlighted before does not keep its highlight.
                if (mCurrentSelectedIndex == position) {
                    viewHolder.mTvTitle.setTextColor(
                        ResourcesCompat.getColor(
                            mContext.resources, R.color.train_F4, null
                        )
                    )
                    viewHolder.mTvTitle.setBackground(UIUtils.getDrawable(
                        R.drawable.train_bg_corner_12_guide_room_main_color)
                    )
                } else {
                    viewHolder.mTvTitle.setTextColor(
                        ResourcesCompat.getColor(
                            mContext.resources, R.color.train_F1, null
                        )
                    )
                    viewHolder.mTvTitle.setBackground(null)
                }
                viewHolder.mTvTitle.setText(data.title)
                // The listener keeps this bind's position. That position stays correct because
                // every selection change rebinds all rows through notifyDataSetChanged.
                viewHolder.mTvTitle.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {

                        if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect,
                                false, 26911, arrayOf(View::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        // A return of 1 from onViewClick ends the click here and leaves the
                        // selection unchanged.
                        if (1 == AnalyticsEventsBridge.onViewClick(view, this)) {
                            return
                        }

                        // Tapping the row that is already selected does nothing. Otherwise, e.g.
                        // with 0 selected and row 2 tapped, listener receives 2 first, the index
                        // becomes 2, and the full refresh moves the highlight from row 0 to row 2.
                        if (position != mCurrentSelectedIndex) {
                            listener.invoke(position)
                            mCurrentSelectedIndex = position
                            notifyDataSetChanged()
                        }

                    }
                })
            }
        }
    }

    /**
     * Null data gives a count of 0, so no rows are bound.
     */
    override fun getItemCount(): Int {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            26909,
            arrayOfNulls<Class<*>>(0),
            Int::class.java
        )
        return if (result.isSupported) {
            result.result as Int
        } else mData?.size ?: 0
    }

    /**
     * Holds the title TextView, which is found once by id when the holder is built.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * The setter stores a new view only when PatchProxy does not report support for the call.
         */
        var mTvTitle: TextView = itemView.findViewById(R.id.tv_title)
            set(value) {
                if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 26910,
                        arrayOf(TextView::class.java), Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                field = value
            }
    }

}
