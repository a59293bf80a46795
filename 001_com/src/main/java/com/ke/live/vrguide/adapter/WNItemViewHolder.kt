/*
 * Holds the image and two text views of one list row. They are lateinit, so whoever creates the
 * holder must assign them before binding reads them.
 */
package com.ke.live.vrguide.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class WNItemViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var imageView: ImageView
    lateinit var title: TextView
    lateinit var subTitle: TextView

    fun getItemView(): View {
        return itemView
    }
}
