/*
 * Binds a fixed list of waiting-notification sub-items to RecyclerView rows. onCreateViewHolder
 * inflates a row and looks up its three views once, storing them in the holder. onBindViewHolder
 * then fills those views from the item at the given position. The list is set only through the
 * constructor, so the row count is always its size.
 */
package com.ke.live.vrguide.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ke.live.basemodule.utils.GuideImageUtil
import com.ke.live.vrguide.R
import com.ke.live.vrguide.bean.WaitingNotificationSubItem

class WaitingNotificationItemAdapter constructor(private var subItems: List<WaitingNotificationSubItem>) : RecyclerView.Adapter<WNItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WNItemViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_waiting_notification_sub_item, parent, false)
        val viewHolder = WNItemViewHolder(view)
        viewHolder.apply {
            imageView = view.findViewById(R.id.waiting_notification_sub_item_iv)
            title = view.findViewById(R.id.waiting_notification_sub_item_title)
            subTitle = view.findViewById(R.id.waiting_notification_sub_item_sub_title)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: WNItemViewHolder, position: Int) {
        holder.apply {
            title.text = subItems[position].title
            subTitle.text = subItems[position].subTitle
            // Loads the item's URL as a circular, centre-cropped image into imageView, passing the
            // same drawable for both resource arguments.
            GuideImageUtil.loadCenterCropWithCircle(imageView.context, subItems[position].imageUrl,
                R.drawable.icon_waiting_notification_sub_item_pic,
                R.drawable.icon_waiting_notification_sub_item_pic, imageView)
        }
    }

    override fun getItemCount(): Int {
        return subItems.size
    }
}
